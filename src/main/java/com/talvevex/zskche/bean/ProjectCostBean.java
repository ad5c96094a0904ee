/*
 * Wraps a status code, info text and a nested cost value, all readable only, because only getters
 * exist. projectCost reads 0 until populated, and only the inner data class overrides toString.
 */
package com.talvevex.zskche.bean;

public class ProjectCostBean {
    private int status;
    private String info;
    private ProjectCostData data;

    public ProjectCostData getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }


    public String getInfo() {
        return info;
    }


    public class ProjectCostData {
        private int projectCost;

        public int getProjectCost() {
            return projectCost;
        }

        @Override
        public String toString() {
            return "ProjectCostData{" +
                    "projectCost=" + projectCost +
                    '}';
        }
    }
}
