package com.talvevex.zskche.bean;

public class SmallTaskType {
}
