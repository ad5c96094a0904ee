/*
 * Loads bundled area, city and trade JSON assets and turns them into lists and nested maps of bean
 * objects, and wraps a shared Gson instance for general conversion. A single instance, obtained
 * through getInstance, keeps the first Context it is given and caches each asset's text in a field
 * on first use, so the area methods all parse one string read once. Each asset reader opens a file
 * from the app's assets and hands the stream to getStringfromStream. The parsers catch
 * JSONException and return whatever they had built before the failing entry.
 */
package com.talvevex.zskche.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.talvevex.zskche.bean.City;
import com.talvevex.zskche.bean.CityBean;
import com.talvevex.zskche.bean.TradeBean;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    /**
     * Shared by the static helpers below; toMap builds its own Gson instead of using this one.
     */
    private static Gson gson = new Gson();

    /**
     * Cached text of trade.js, filled by getTradeMap on its first call; it stays null, and is read
     * again on the next call, when the asset could not be opened.
     */
    private String tradeJson;
    /**
     * Created once by getInstance and reused afterwards, whatever Context later callers pass.
     */
    private static JsonUtils instance;
    /**
     * Context from the first getInstance call, used for every asset read this instance makes.
     */
    private Context mContext;
    /**
     * Cached area.js text shared by getPcMap, getAllpcMap, getPccMap, getAllPccList and
     * getAllPccMap, so the asset is read by whichever of them runs first.
     */
    private String areaJson;

    private JsonUtils(Context context) {
        mContext = context;
    }


    /**
     * synchronized so that two threads calling at once cannot both see null and build two
     * instances; the context argument only matters on the very first call.
     */
    public static synchronized JsonUtils getInstance(Context context) {
        if (instance == null) {
            instance = new JsonUtils(context);
        }
        return instance;
    }


    /**
     * Returns null if the asset cannot be opened; a read error inside getStringfromStream instead
     * yields whatever text was read before it.
     */
    private String readAeraJson(Context context) {

        InputStream input = null;
        String result = null;
        try {
            input = context.getAssets().open("area.js");
            result = getStringfromStream(input);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // getStringfromStream has already closed the stream on the normal path, so this is a
            // second close of the same stream.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * 读取行业json文件
     *
     * @param context
     * @return
     */
    private String readTradeJson(Context context) {

        InputStream input = null;
        String result = null;
        try {
            input = context.getAssets().open("trade.js", Context.MODE_PRIVATE);
            result = getStringfromStream(input);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Public, unlike the other two readers; returns the raw city.js text, or null if the asset
     * cannot be opened.
     */
    public String readCityJson(Context context) {

        InputStream input = null;
        String result = null;
        try {
            input = context.getAssets().open("city.js", Context.MODE_PRIVATE);
            result = getStringfromStream(input);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Cached city.js text, used only by getListCity and filled on its first call.
     */
    private String mJson;


    /**
     * Expects city.js as an object whose keys each map to an array of objects with areaid and
     * areaname; the key itself is passed to each City as its third constructor argument.
     */
    public List<City> getListCity() {
        if (mJson == null) {
            mJson = readCityJson(mContext);
        }
        List<City> list = new ArrayList<>();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(mJson);
            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                String key = it.next(); // 获得key
                // Entries under the hot key are skipped, so a city listed only there never reaches
                // the result.
                if (!key.equals("hot")) {
                    JSONArray pobj = jsonObject.getJSONArray(key);
                    for (int i = 0; i < pobj.length(); i++) {
                        String areaid = pobj.getJSONObject(i).getString("areaid");
                        String areaname = pobj.getJSONObject(i).getString("areaname");
                        City city = new City(areaid, areaname, key);
                        // contains relies on City.equals, so duplicates are dropped only as far as
                        // that method treats two cities as equal; each check is a linear scan of
                        // the list built so far.
                        if (!list.contains(city)) {
                            list.add(city);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // A malformed entry stops parsing here, and the cities already added are still
            // returned.
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 获取二级列表
     *
     * @return
     */
    public Map<CityBean, List<CityBean>> getPcMap() {
        if (areaJson == null) {
            areaJson = readAeraJson(mContext);
        }
        Map<CityBean, List<CityBean>> pcMap = new HashMap<>();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(areaJson);
            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                String key = it.next(); // 获得key
                CityBean province = new CityBean();
                JSONObject pobj = jsonObject.getJSONObject(key);
                province.id = pobj.getString("id");
                province.name = pobj.getString("name");
                // A filtered province gets no key at all, while a kept province without a city
                // object maps to an empty list.
                if (!province.name.contains("全")) {
                    List<CityBean> cityList = new ArrayList<>();
                    if (pobj.has("city")) {
                        JSONObject cobj = pobj.getJSONObject("city");
                        Iterator<String> cit = cobj.keys();
                        while (cit.hasNext()) {
                            CityBean city = new CityBean();
                            String ckey = cit.next(); // 获得key
                            JSONObject realCobj = cobj.getJSONObject(ckey);
                            city.id = realCobj.getString("id");
                            city.name = realCobj.getString("name");
                            if (!city.name.contains("全")) {
                                cityList.add(city);
                            }
                        }
                    }
                    // Keys are freshly built CityBean objects, so a lookup with another bean
                    // depends on CityBean's equals and hashCode.
                    pcMap.put(province, cityList);
                }


            }
        } catch (JSONException e) {
            // On a malformed entry parsing stops, and provinces already put stay in the returned
            // map.
            e.printStackTrace();
        }
        return pcMap;
    }


    /**
     * 获取二级列表(带全部)
     *
     * @return
     */
    public Map<CityBean, List<CityBean>> getAllpcMap() {
        if (areaJson == null) {
            areaJson = readAeraJson(mContext);
        }
        Map<CityBean, List<CityBean>> pcMap = new HashMap<>();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(areaJson);
            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                String key = it.next(); // 获得key
                CityBean province = new CityBean();
                JSONObject pobj = jsonObject.getJSONObject(key);
                province.id = pobj.getString("id");
                province.name = pobj.getString("name");
                List<CityBean> cityList = new ArrayList<>();
                // Only a province named exactly 全国 gets itself as the first item of its own list;
                // every other province's list holds only its cities.
                if (province.name.equals("全国")) {
                    cityList.add(province);
                }
                if (pobj.has("city")) {
                    JSONObject cobj = pobj.getJSONObject("city");
                    Iterator<String> cit = cobj.keys();
                    while (cit.hasNext()) {
                        CityBean city = new CityBean();
                        String ckey = cit.next(); // 获得key
                        JSONObject realCobj = cobj.getJSONObject(ckey);
                        city.id = realCobj.getString("id");
                        city.name = realCobj.getString("name");
                        cityList.add(city);

                    }

                }


                pcMap.put(province, cityList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return pcMap;
    }

    /**
     * 获取三级关系
     *
     * @return
     */
    public Map<CityBean, Map<CityBean, List<CityBean>>> getPccMap() {
        if (areaJson == null) {
            areaJson = readAeraJson(mContext);
        }
        Map<CityBean, Map<CityBean, List<CityBean>>> pccMap = new HashMap<>();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(areaJson);
            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                String key = it.next(); // 获得key
                CityBean province = new CityBean();
                JSONObject pobj = jsonObject.getJSONObject(key);
                province.id = pobj.getString("id");
                province.name = pobj.getString("name");
                if (!province.name.contains("全")) {//过滤掉全国
                    List<CityBean> cityList = new ArrayList<>();
                    Map<CityBean, List<CityBean>> cityMap = new HashMap<>();

                    if (pobj.has("city")) {
                        JSONObject cobj = pobj.getJSONObject("city");
                        Iterator<String> cit = cobj.keys();
                        while (cit.hasNext()) {
                            CityBean city = new CityBean();
                            String ckey = cit.next(); // 获得key
                            JSONObject realCobj = cobj.getJSONObject(ckey);
                            city.id = realCobj.getString("id");
                            city.name = realCobj.getString("name");
                            // A filtered city gets no entry in cityMap, and its counties are never
                            // read.
                            if (!city.name.contains("全")) {
                                cityList.add(city);
                                List<CityBean> countyList = new ArrayList<>();
                                // A kept city without a county object maps to an empty list rather
                                // than being left out.
                                if (realCobj.has("county")) {
                                    JSONObject countyObj = realCobj.getJSONObject("county");
                                    Iterator<String> countyCit = countyObj.keys();
                                    while (countyCit.hasNext()) {
                                        String countyKey = countyCit.next();
                                        JSONObject realCountyObj = countyObj.getJSONObject(countyKey);
                                        CityBean county = new CityBean();
                                        county.id = realCountyObj.getString("id");
                                        county.name = realCountyObj.getString("name");
                                        if (!county.name.contains("全")) {
                                            countyList.add(county);
                                        }
                                    }
                                }
                                cityMap.put(city, countyList);
                            }
                        }
                    }

                    pccMap.put(province, cityMap);
                }


            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return pccMap;
    }


    /**
     * 获取三级关系列表
     *
     * @return
     */
    public ArrayList<ArrayList<CityBean>> getAllPccList() {
        if (areaJson == null) {
            areaJson = readAeraJson(mContext);
        }
        // Logs the whole area JSON text at info level on every call.
        Log.i("--", "城市json: " + areaJson);
        // Placeholder with id 0 and name 全部, added where a province has no city object or a city
        // has no county object; the same instance is reused in every such place.
        CityBean cityBean = new CityBean();
        cityBean.setId("0");
        cityBean.setName("全部");
        ArrayList<ArrayList<CityBean>> all = new ArrayList<>();
        ArrayList<CityBean> provinceList = new ArrayList<>();
        List<CityBean> cityList = new ArrayList<>();
        List<CityBean> countyList = new ArrayList<>();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(areaJson);
            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                String key = it.next(); // 获得key
                CityBean province = new CityBean();
                JSONObject pobj = jsonObject.getJSONObject(key);
                province.id = pobj.getString("id");
                province.name = pobj.getString("name");
                // cityList is replaced for each province, and countyList for each city below, so
                // every group starts empty.
                cityList = new ArrayList<>();
                provinceList.add(province);
                if (pobj.has("city")) {
                    JSONObject cobj = pobj.getJSONObject("city");
                    Iterator<String> cit = cobj.keys();
                    while (cit.hasNext()) {
                        CityBean city = new CityBean();
                        String ckey = cit.next(); // 获得key
                        JSONObject realCobj = cobj.getJSONObject(ckey);
                        city.id = realCobj.getString("id");
                        city.name = realCobj.getString("name");
                        cityList.add(city);
                        countyList = new ArrayList<>();
                        if (realCobj.has("county")) {
                            JSONObject countyObj = realCobj.getJSONObject("county");
                            Iterator<String> countyCit = countyObj.keys();
                            while (countyCit.hasNext()) {
                                String countyKey = countyCit.next();
                                JSONObject realCountyObj = countyObj.getJSONObject(countyKey);
                                CityBean county = new CityBean();
                                county.id = realCountyObj.getString("id");
                                county.name = realCountyObj.getString("name");
                                countyList.add(county);
                            }
                        } else {
                            countyList.add(cityBean);
                        }
                    }
                } else {
                    cityList.add(cityBean);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return all;
    }


    /**
     * 获取三级关系(不过滤)
     *
     * @return
     */
    public Map<CityBean, Map<CityBean, List<CityBean>>> getAllPccMap() {
        if (areaJson == null) {
            areaJson = readAeraJson(mContext);
        }
        Map<CityBean, Map<CityBean, List<CityBean>>> pccMap = new HashMap<>();
        Map<CityBean, List<CityBean>> pcMap = new HashMap<>();
        List<CityBean> provinceList = new ArrayList<>();
        List<CityBean> cityList = new ArrayList<>();
        List<CityBean> countyList = new ArrayList<>();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(areaJson);
            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                String key = it.next(); // 获得key
                CityBean province = new CityBean();
                JSONObject pobj = jsonObject.getJSONObject(key);
                province.id = pobj.getString("id");
                province.name = pobj.getString("name");
                cityList = new ArrayList<>();
                Map<CityBean, List<CityBean>> cityMap = new HashMap<>();
                provinceList.add(province);
                if (pobj.has("city")) {
                    JSONObject cobj = pobj.getJSONObject("city");
                    Iterator<String> cit = cobj.keys();
                    while (cit.hasNext()) {
                        CityBean city = new CityBean();
                        String ckey = cit.next(); // 获得key
                        JSONObject realCobj = cobj.getJSONObject(ckey);
                        city.id = realCobj.getString("id");
                        city.name = realCobj.getString("name");
                        cityList.add(city);
                        // A fresh list per city keeps one city's counties out of the next city's
                        // entry in cityMap.
                        countyList = new ArrayList<>();
                        if (realCobj.has("county")) {
                            JSONObject countyObj = realCobj.getJSONObject("county");
                            Iterator<String> countyCit = countyObj.keys();
                            while (countyCit.hasNext()) {
                                String countyKey = countyCit.next();
                                JSONObject realCountyObj = countyObj.getJSONObject(countyKey);
                                CityBean county = new CityBean();
                                county.id = realCountyObj.getString("id");
                                county.name = realCountyObj.getString("name");
                                countyList.add(county);
                            }

                        }
                        cityMap.put(city, countyList);
                    }

                }
                pccMap.put(province, cityMap);
                pcMap.put(province, cityList);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return pccMap;
    }

    /**
     * 行业二级列表关系
     *
     * @return
     */
    public Map<TradeBean, List<TradeBean>> getTradeMap() {

        if (tradeJson == null) {
            tradeJson = readTradeJson(mContext);
        }
        HashMap<TradeBean, List<TradeBean>> map = new HashMap<>();
        try {

            JSONObject jsonMain = new JSONObject(tradeJson);
            // If data is missing this throws JSONException, and the method returns an empty map.
            JSONObject jsonObject = jsonMain.getJSONObject("data");
            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                String key = it.next(); // 获得key
                JSONObject trade = jsonObject.getJSONObject(key);
                TradeBean tradeBean = new TradeBean();
                tradeBean.id = trade.getString("id");
                tradeBean.name = trade.getString("name");
                List<TradeBean> list = new ArrayList<>();
                if (trade.has("childs")) {
                    JSONObject childsObj = trade.getJSONObject("childs");
                    Iterator<String> childIt = childsObj.keys();
                    while (childIt.hasNext()) {
                        TradeBean childBean = new TradeBean();
                        String childKey = childIt.next();
                        JSONObject childObj = childsObj.getJSONObject(childKey);
                        childBean.id = childObj.getString("id");
                        childBean.name = childObj.getString("name");
                        list.add(childBean);
                    }

                }
                map.put(tradeBean, list);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return map;
    }


    /**
     * 按id从小到大排序
     *
     * @param data
     * @return
     */
    public List<CityBean> sort(List<CityBean> data) {
        Collections.sort(data, new Comparator<CityBean>() {
            @Override
            public int compare(CityBean lhs, CityBean rhs) {
                return Integer.valueOf(lhs.id) > Integer.valueOf(rhs.id) ? 1
                        : (Integer.valueOf(lhs.id).equals(Integer.valueOf(rhs.id)) ? 0 : -1);
            }
        });
        return data;
    }

    /**
     * Copies the stream into memory in 2048-byte chunks, closes it, and decodes the bytes with the
     * platform default charset; a read error stops the copy and returns the text gathered so far.
     */
    public String getStringfromStream(InputStream in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[2048];
        int len = 0;
        try {
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            in.close();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out.toString();
    }


    /**
     * json字符串解析成实体类对象
     */
    public static <T> T parseJson(String response, Class<T> clazz) {

        T t = null;
        try {
            t = gson.fromJson(response, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * 字符串解析成实体类对象
     */

    public static <T> T parseJson(String response, Type type) {
        T t = null;
        try {
            t = gson.fromJson(response, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * 数据解成json字符串
     */

    public static String toJson(Object object) {
        String json = null;
        try {
            json = gson.toJson(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Like the Type overload of parseJson but swallows failures without logging, so a null result
     * may mean bad input or a null string.
     */
    public static <T> List<T> jsonToList(String jsonString, Type rawType) {
        List<T> list = null;
        try {
            list = gson.fromJson(jsonString, rawType);
        } catch (Exception e) {

        }
        return list;
    }

    /**
     * Converts element by element and catches nothing, so one element Gson cannot convert throws
     * and no list is returned.
     */
    public static <T> List<T> jsonToList(JsonArray jsonArray, Class<T> clazz) {
        List<T> lst = new ArrayList<T>();
        for (int i = 0, size = jsonArray.size(); i < size; i++) {
            lst.add(gson.fromJson(jsonArray.get(i), clazz));
        }
        return lst;
    }


    /**
     * Swallows any failure silently and returns null.
     */
    public static <T> T parseJson(JsonObject jsonObj, Class<T> clazz) {
        T t = null;
        try {
            t = gson.fromJson(jsonObj, clazz);
        } catch (Exception e) {
        }
        return t;
    }


    /**
     * Parses the argument's string form into a raw Map, and an empty string gives an empty
     * HashMap; a null argument throws NullPointerException at toString. Gson fills such a map with
     * its own map type and reads JSON numbers as Double, so an input of a colon 1 gives a mapped
     * to 1.0.
     */
    public static Map toMap(Object jsonString) {
        Map map;
        if (TextUtils.isEmpty(jsonString.toString())) {
            map = new HashMap();
        } else {
            String js = jsonString.toString();
            Gson gson = new Gson();
            Type type = new TypeToken<Map>() {
            }.getType();
            map = gson.fromJson(js, type);
        }
        return map;
    }

}
