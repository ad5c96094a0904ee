/*
 * Collects an amount typed into editRmb, a three-way rate split and a list of area rows with
 * counts, then passes them on in the ReleaseOrderTaskBean received as the "args" extra. onCreate
 * wires the list adapter, requests the cost rate and the top-level area list, and hooks the city
 * popup, whose column clicks load the next level through getAllCitys and whose confirm adds or
 * edits a row. onItemClick records the tapped row and the add-or-edit mode before the popup or
 * number picker opens, and those callbacks read them later. Edits to editRmb recompute the three
 * amounts from the rate TextViews, and the right button copies every shown value into the bean
 * before starting TaskPublicActivity.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.TaskAreaAdapter;
import com.talvevex.zskche.bean.AreaData;
import com.talvevex.zskche.bean.CityBean;
import com.talvevex.zskche.bean.ProjectCostBean;
import com.talvevex.zskche.bean.ReleaseOrderTaskBean;
import com.talvevex.zskche.bean.SubBean;
import com.talvevex.zskche.bean.TaskAreaBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.widget.NewCitysPickerPopup;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the adapter's item listener, so taps on a row's add, num, select_area and delete views
 * arrive in onItemClick with that row's position.
 */
public class TaskAreaActivity extends BaseActivity implements TaskAreaAdapter.OnRecyclerViewItemClickListener  {

    @BindView(R.id.rataion)
    TextView rataion;
    @BindView(R.id.titleText)
    TextView title;
    @BindView(R.id.select_area)
    RecyclerView area;
    @BindView(R.id.man_rmb)
    TextView manRmb;
    @BindView(R.id.project_rmb)
    TextView projectRmbView;
    @BindView(R.id.me_rmb)
    TextView meRmbView;
    @BindView(R.id.rencent1)
    TextView projectRataion;
    @BindView(R.id.rencent2)
    TextView meRataion;
    @BindView(R.id.edit_rmb)
    EditText editRmb;

    /**
     * Built on areaList in onCreate; rows appended to areaList are handed back through setAreas so
     * the adapter shows them.
     */
    private TaskAreaAdapter adapter;
    List<TaskAreaBean> areaList;
    ReleaseOrderTaskBean dataBean;
    SubBean subBean;
    NewCitysPickerPopup newCitysPickerPopup;
    private OptionsPickerView pvOptions,provinceOptions,selectNmu;
    private ArrayList<CityBean> options1Items = new ArrayList<>();
    private ArrayList<AreaData> areaData1 = new ArrayList<>();
    private ArrayList<AreaData> areaData2 = new ArrayList<>();
    /**
     * Holds 1 to 20, filled on a background thread started in onCreate; the number picker lists
     * these, and a selected index i maps to the count nums.get(i).
     */
    List<Integer> nums = new ArrayList<>();
    /**
     * Share left after the platform cost, 100 minus projectCost; it stays 0 until getCost
     * succeeds, and while it is 0 the range checks in add() and minus() fail, so neither changes
     * anything.
     */
    private int sumRataion;
    /**
     * Row index from the last onItemClick; the popup's confirm uses it to pick the row to edit.
     */
    public int adapterItemPosition=0;
    /**
     * False while adding a row, true while editing the row at adapterItemPosition; set in
     * onItemClick before the popup opens.
     */
    private boolean isEditCity=false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_area);
        ButterKnife.bind(this);
        title.setText("发布招商任务");
        areaList  = new ArrayList<>();
        adapter = new TaskAreaAdapter(this,areaList);
        adapter.setOnItemClickListener(this);
        // The bean that click() fills and forwards under the same "args" key.
        dataBean = (ReleaseOrderTaskBean)getIntent().getSerializableExtra("args");
        area.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        area.setHasFixedSize(true);
        area.setAdapter(adapter);

        newCitysPickerPopup  = new NewCitysPickerPopup(this);
        getCost();//获取比列
        getAddress();//获取地址
        // Fills nums with 1..20 off the main thread so selectNum has entries to list.
        new Thread(new Thread(new Runnable() {
            @Override
            public void run() {
                for(int i=1;i<=20;i++){
                    nums.add(i);
                }
            }
        })).start();

        // Each column click fetches the children of the picked id into the next column: a left
        // click fills the middle column, a middle click fills the right one.
        newCitysPickerPopup.setOnNewCitysPickerCallBack(new NewCitysPickerPopup.NewCitysPickerCallBack() {
            @Override
            public void ItemLeftClick(String cityName, String cityId) {
                getAllCitys(cityId,1);
            }

            @Override
            public void ItemMiddleClick(String parentName, String parentId) {
                getAllCitys(parentId,2);
            }

            @Override
            public void Comfirm(String province, String city, String Area, String Id) {
                Log.d("","");
                if(!isEditCity) {//添加新的位置
                    TaskAreaBean taskAreaBean = new TaskAreaBean(city, province, Area, Id, 1);
                    areaList.add(taskAreaBean);
                    adapter.setAreas(areaList);
                }else {
                    // Edit mode hands the new location to the adapter for the row recorded in
                    // onItemClick instead of appending.
                    adapter.setCity(province,city,Area,Id,adapterItemPosition);
                }
            }
        });

    }

//获取比例接口
    private void getCost() {
        // Splits 100 into three integer rates: projectCost, then the rataion rate as 20% of the
        // rest rounded down, then meRataion as what remains. For projectCost 30: sumRataion = 70,
        // man = (int)(70*0.2) = 14, meRate = 70 - 14 = 56. A null body, a status other than 1 or a
        // failure leaves the rate views unchanged.
        RetrofitUtils.getPubService().getPlatformProjectCost().enqueue(new Callback<ProjectCostBean>() {
            @Override
            public void onResponse(Call<ProjectCostBean> call, Response<ProjectCostBean> response) {
                if(response.body()!=null&&response.body().getStatus()==1){
                    ProjectCostBean.ProjectCostData data = response.body().getData();
                    Log.i("--", "onResponse: "+data.toString());
                    int projectCost = data.getProjectCost();

                    projectRataion.setText(String.valueOf(projectCost));
                    sumRataion = 100 - projectCost;
                    int  man = (int) (sumRataion*0.2);

                    rataion.setText(String.valueOf(man));
                    int meRate= sumRataion- man;

                    meRataion.setText(String.valueOf(meRate));
                }
            }
            @Override
            public void onFailure(Call<ProjectCostBean> call, Throwable t) {

            }
        });
    }

    //获取所有城市
    private void getAllCitys(String parentid, final int type) {
        // Loads the children of parentid and puts them in the popup column chosen by type: 0 left,
        // 1 middle, any other value right; the popup is then shown again. A null body or a status
        // other than 1 shows a toast, and on failure only the loading dialog closes. The last good
        // response is kept in subBean, which onItemClick checks to skip the root fetch.
        showLoadingDialog();
        RetrofitUtils.getPubService().getArea(parentid).enqueue(new Callback<SubBean>() {
            @Override
            public void onResponse(Call<SubBean> call, Response<SubBean> response) {
              dismissLoadingDialog();
                if(response.body()==null||response.body().getStatus()!=1) {
                    ToastUtils.showString("网络异常");
                }else {
                    subBean = response.body();
                    if(type==0) {
                        newCitysPickerPopup.setLeftViewData(response.body().getData());
                    }else if(type==1){
                        newCitysPickerPopup.setMiddleViewData(response.body().getData());
                    }else {
                        newCitysPickerPopup.setRightViewData(response.body().getData());
                    }
                    newCitysPickerPopup.showAtLocation(area, Gravity.CENTER,0,0);
                }
            }

            @Override
            public void onFailure(Call<SubBean> call, Throwable t) {
                dismissLoadingDialog();
            }
        });

    }

    /**
     * Recalculates the three amounts as rate * amount / 100 in int arithmetic, widened to float
     * only afterwards, so the fraction is dropped: amount 255 with rate 14 gives 3570 / 100 = 35
     * and shows 35.0. Text of one character or less is skipped and the old amounts stay; the input
     * and every rate text must parse as an int, or Integer.valueOf throws NumberFormatException.
     */
    @OnTextChanged(value = R.id.edit_rmb,
            callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void inputRmb(Editable editable){
        if(editable.length()>1){
            int num  = Integer.valueOf(editable.toString());//输入的值
            float mon = Integer.valueOf(rataion.getText().toString()) * num/100;
            manRmb.setText(String.valueOf(mon));

            float projectRmb = (Integer.valueOf(projectRataion.getText().toString())) * num/100;
            projectRmbView.setText(String.valueOf(projectRmb));

            float meRmb = (Integer.valueOf(meRataion.getText().toString())) * num/100;
            meRmbView.setText(String.valueOf(meRmb));
        }
    }

    /**
     * Checks the amount first, then that the adapter holds at least one row, showing a toast and
     * stopping at the first failure; only then are the shown rates and amounts written into
     * dataBean.
     */
    @OnClick(R.id.rightButton)
    public void click(View view){
        switch (view.getId()){
            case R.id.leftButton:
                finish();
                break;
            case R.id.rightButton:
                if(editRmb.getText().toString().trim().isEmpty()){
                    ToastUtils.showString("请输入项目费");
                }else if(adapter==null||adapter.getMyData().size()==0){
                    ToastUtils.showString("请选择招商区与招商项目数量");
                }else{
                    // Values are copied as the displayed strings, so they match what inputRmb and
                    // the rate buttons last put on screen.
                    dataBean.setSys_amount(editRmb.getText().toString().trim());
                    dataBean.setManager_commission_rate(rataion.getText().toString().trim());
                    dataBean.setManager_commission(manRmb.getText().toString().trim());
                    dataBean.setPlatform_commission_rate(projectRataion.getText().toString().trim());
                    dataBean.setPlatform_commission(projectRmbView.getText().toString().trim());
                    dataBean.setReceivables_fee(meRmbView.getText().toString().trim());
                    dataBean.setReceivables_fee_rate(meRataion.getText().toString().trim());
                    dataBean.setAreas(adapter.getMyData());
                    Intent intent = new Intent(this,TaskPublicActivity.class);
                    intent.putExtra("args",dataBean);
                    startActivity(intent);
                }
                break;
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * The position is stored before the switch so the popup's later confirm knows which row the
     * tap came from.
     */
    @Override
    public void onItemClick(View view, int position) {
        adapterItemPosition = position;
        switch (view.getId()){
            case R.id.add:
                isEditCity  =false;
                // The root list (parent "0") is fetched only while subBean is null; after any
                // successful area load the popup is just shown again with the columns it already
                // holds.
                if(subBean==null)
                    getAllCitys("0",0);
                else newCitysPickerPopup.showAtLocation(area, Gravity.CENTER,0,0);
                break;
            case R.id.num:
                // An empty city is passed, so a row appended from the number picker carries no
                // location.
                selectNum(new String(),position);
                break;
            case R.id.select_area:
                // Opens the popup in edit mode without reloading; its confirm will replace this
                // row's location.
                isEditCity =true;
                newCitysPickerPopup.showAtLocation(area, Gravity.CENTER,0,0);
                break;
            case R.id.delete:
                adapter.deleterItem(position);
                break;
        }
    }

    /**
     * Opens a picker over nums. A position equal to areaList.size() appends a new row; any other
     * position changes only that row's count.
     */
    private void selectNum(String city, final int position) {
        //条件选择器
        selectNmu = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            // options1 indexes nums, so the first entry gives a count of 1.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                TaskAreaBean taskAreaBean = new TaskAreaBean(city,nums.get(options1));
                if(position==areaList.size()) {
                    areaList.add(taskAreaBean);
                    adapter.setAreas(areaList);
                }  else{
                    adapter.setNum(nums.get(options1),position);
                }
            }
        })
                .setContentTextSize(16)
                .setDividerColor(Color.parseColor("#dadada"))
                .setBackgroundId(0x66000000)
                .isCenterLabel(false)
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // returnData delivers the current selection to onOptionsSelect before the
                        // picker closes; the cancel button only dismisses, so no row changes.
                        v.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selectNmu.returnData();
                                selectNmu.dismiss();
                            }
                        });

                        v.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selectNmu.dismiss();
                            }
                        });
                    }
                })
                .build();

        selectNmu.setPicker(nums);
        selectNmu.show();
    }

    //获取地区接口
    private void getAddress() {
        // Parses the top-level area list by hand into areaData1, each entry of the data array
        // needing areaid, areaname, arrparentid, child and arrchildid. getString("status") only
        // requires that key to exist; its value is not compared. An IOException or JSONException
        // ends parsing and keeps the entries already added; a null body or a failure adds nothing.
        RetrofitUtils.getPubService().getArea().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.body() == null) return;
                    String string = response.body().string();
                    JSONObject jsonObject = new JSONObject(string);
                    jsonObject.getString("status");
                    JSONArray array = jsonObject.getJSONArray("data");
                    for (int i = 0; i < array.length(); i++) {
                        AreaData areaData = new AreaData();
                        JSONObject jsonObject1 = array.getJSONObject(i);
                        Log.i("--", "数据: " + jsonObject1.toString());
                        areaData.setAreaid(jsonObject1.getString("areaid"));
                        areaData.setAreaname(jsonObject1.getString("areaname"));
                        areaData.setArrparentid(jsonObject1.getString("arrparentid"));
                        areaData.setChild(jsonObject1.getString("child"));
                        areaData.setArrchildid(jsonObject1.getString("arrchildid"));
                        areaData1.add(areaData);
                    }
                } catch (IOException | JSONException e) {
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    //获取市区列表
    private void getArea(HashMap<String,String> map) {
        // Fetches the areas for the ids in map, appends them to areaData2 and opens the one-column
        // picker over the whole list. Picking an entry there calls back here with its areaid, so
        // each pick adds another level after the entries already listed. Any exception, including
        // from a null body, is caught and the picker is not shown.
        RetrofitUtils.getPubService().getAreaId(map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String string = response.body().string();
                    Log.i("--", "地区数据: " + string);
                    JSONObject jsonObject = new JSONObject(string);
                    jsonObject.getString("status");
                    JSONArray array = jsonObject.getJSONArray("data");
                    for (int i = 0; i < array.length(); i++) {
                        AreaData areaData = new AreaData();
                        JSONObject jsonObject1 = array.getJSONObject(i);
                        Log.i("--", "数据: " + jsonObject1.toString());
                        areaData.setAreaid(jsonObject1.getString("areaid"));
                        areaData.setAreaname(jsonObject1.getString("areaname"));
                        areaData.setArrparentid(jsonObject1.getString("arrparentid"));
                        areaData.setChild(jsonObject1.getString("child"));
                        areaData.setArrchildid(jsonObject1.getString("arrchildid"));
                        areaData2.add(areaData);
                    }
                    showProvice();
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }
    //展示省份
    private void showProvice() {
        // Shows areaData2 in a single column; the finish button calls returnData so the pick
        // reaches onOptionsSelect, while cancel only closes.
        Log.i("--", "数据展示区的: ");
        provinceOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                AreaData areaData = areaData2.get(options1);
                // options1 indexes areaData2, the same list the picker was given.
                String areaId = areaData.getAreaid();
                HashMap<String,String> province = new HashMap<>();
                province.put("areaid",areaId);
                getArea(province);
            }
        })
                .setContentTextSize(16)
                .setDividerColor(Color.parseColor("#dadada"))
                .setBackgroundId(0x66000000)
                .isCenterLabel(false)
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        v.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                provinceOptions.returnData();
                                provinceOptions.dismiss();
                            }
                        });

                        v.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                provinceOptions.dismiss();
                            }
                        });
                    }
                })
                .build();

        provinceOptions.setNPicker(areaData2, null, null);
        provinceOptions.show();
    }

    /**
     * Builds the same custom-layout picker over options1Items in a single column and shows it.
     */
    private void showPv(final int position) {//弹出选择器

        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
            }
        })
                .setContentTextSize(16)
                .setDividerColor(Color.parseColor("#dadada"))
                .setBackgroundId(0x66000000)
                .isCenterLabel(false)
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        v.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });

                        v.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvOptions.dismiss();
                            }
                        });
                    }
                })
                .build();

        pvOptions.setPicker(options1Items, null, null);
        pvOptions.show();
    }
    /**
     * Moves one point from meRataion to rataion while the rate is in 0..sumRataion-1, keeping
     * their sum at sumRataion: with sumRataion 70 and rate 14 the views become 15 and 55. The
     * amounts are not recomputed until editRmb changes.
     */
    @OnClick(R.id.add)
    public void add() {
        int managerRate = Integer.valueOf(rataion.getText().toString());
        if(managerRate>=0&&managerRate<sumRataion) {
            rataion.setText(String.valueOf(managerRate + 1));
            meRataion.setText(String.valueOf(sumRataion - (managerRate + 1)));
        }
    }
    /**
     * Moves one point back from rataion to meRataion while the rate is in 1..sumRataion: with
     * sumRataion 70 and rate 14 the views become 13 and 57.
     */
    @OnClick(R.id.minus)
    public void minus() {
        int managerRate = Integer.valueOf(rataion.getText().toString());
        if(managerRate>0&&managerRate<=sumRataion) {
            rataion.setText(String.valueOf(managerRate - 1));
            meRataion.setText(String.valueOf(sumRataion - (managerRate - 1)));
        }
    }
}
