/*
 * Lets the user pick a city in two steps: a province list shown first, then the cities of the
 * tapped province in a second list that takes its place. The incoming city code arrives under
 * KEY_EDIT_INPUT; its first two characters plus "0000" form the province code that is pre-marked
 * in the first list. Tapping a province builds the city adapter from AreaManager and swaps the
 * lists, and Back swaps them again. The title bar's confirm button returns the selected city's
 * code with RESULT_OK, while save() sends the code through UpdateOwnerProfileOp and returns it
 * only when the result status is 0.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.adapter.CityListAdapter;
import com.dorronex.sweetlover.activity2.operation.UpdateOwnerProfileOp;
import com.dorronex.sweetlover.area.AreaManager;
import com.dorronex.sweetlover.area.AreaModel;
import com.dorronex.sweetlover.area.CityItem;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.viewtemplate.generated.VT_set_editself_city;

import java.util.ArrayList;
import java.util.List;

public class EditCityActivity extends BaseActivity {

    protected final static String KEY_EDIT_INPUT = "key_edit_input";
    private CityListAdapter cityListAdapter;
    private String areacode;
    private String citycode;

    private final String HaiWaiCode = "990100";
    /**
     * Position of the pre-marked province in the province list, or -1 when none matched.
     */
    private int areaNowIdex = -1;
    private int cityNowIdex = -1;
    /**
     * Set to 1 at start, 2 after a province tap and 3 after a city tap.
     */
    private int nowPage = 1;


    private CityListAdapter areaListAdapter;
    private VT_set_editself_city vt = new VT_set_editself_city();
    private ListView lvArea;
    private ListView lvCity;


    /**
     * 可能由首次登陆并完善个人资料的界面跳转而来
     */
    public final static String FROM = "from";
    public final static int FROM_FIRST_LOGIN = 1;
    public final static int FROM_EDIT_PROFILE = FROM_FIRST_LOGIN + 1;
    private int mFrom;
    private TextView mSave;

    @Override
    protected void initView() {
        setContentView(R.layout.set_editself_city);
        vt.initViews(this);
        vt_title = vt.informatic_title;
        lvArea = (ListView) findViewById(R.id.lv_area);
        lvArea.setVisibility(View.VISIBLE);
        lvCity = (ListView) findViewById(R.id.lv_city);
        // The city list stays hidden until a province is tapped.
        lvCity.setVisibility(View.INVISIBLE);

        citycode = getIntent().getStringExtra(KEY_EDIT_INPUT);

        // A missing or blank code, or one of two characters or fewer, cannot give a province
        // prefix, so both codes are cleared and nothing is pre-marked. Example: "110105" gives
        // areacode "110000".
        if (citycode == null || citycode.trim().length() <= 2) {
            areacode = "";
            citycode = "";
        } else {
            areacode = citycode.substring(0, 2) + "0000";
        }
        initAreaAdapter(areacode);

        initListViewClick();
    }

    private void initListViewClick() {

        lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the adapter's own list, so the item is read from the
                // current adapter rather than from the view.
                CityItem cityItem = cityListAdapter.getList().get(position);

                // Selection is marked by ID inside the adapter, and confirm later reads it back
                // through getSelectCityItem.
                cityListAdapter.showSelect(cityItem.cityID);

                cityNowIdex = position;
                nowPage = 3;

            }
        });


        lvArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CityItem cityItem = areaListAdapter.getList().get(position);

                areaListAdapter.showSelect(cityItem.cityID);

                cityNowIdex = position;
                nowPage = 2;

                // Passing the incoming citycode pre-marks that city if it belongs to the tapped
                // province.
                String areacodeID = areaListAdapter.getList().get(position).cityID;
                initCityAdapter(areacodeID, citycode);
                lvCity.setVisibility(View.VISIBLE);
                lvArea.setVisibility(View.GONE);
            }
        });
    }


    private void initCityAdapter(String areacode, String selectCity) {
        List<CityItem> cityItemList = getCityList(areacode, selectCity);
        cityListAdapter = new CityListAdapter(this, cityItemList);
        lvCity.setAdapter(cityListAdapter);
    }

    /*
    * 获取市列表
    */
    private List<CityItem> getCityList(String areacode, String selectCity) {
        /* 查询选中区域的市列表 */

        List<AreaModel> cityList = AreaManager.getCityList(areacode, AreaManager.LANGUAGE.ZH);
        CityItem areaItem;
        List<CityItem> rList = new ArrayList<CityItem>();
        // A null result from AreaManager is treated as empty, which yields an empty city list.
        if (cityList == null) {
            cityList = new ArrayList<AreaModel>();
        }
        for (int i = 0; i < cityList.size(); i++) {
            AreaModel areaModel = cityList.get(i);
            areaItem = new CityItem();
            areaItem.cityID = areaModel.getCode();
            areaItem.cityName = areaModel.getText();
            areaItem.isShowArraw = false;
            // Only the item whose code equals selectCity is marked, and its position is written to
            // cityNowIdex.
            if (selectCity != null && selectCity.equals(areaItem.cityID)) {
                areaItem.isSelect = true;
                cityNowIdex = i;
            } else {
                areaItem.isSelect = false;
            }
            rList.add(areaItem);
        }
        return rList;
    }


    private void initAreaAdapter(String selectCode) {
        List<CityItem> areaItemList = initAreaList(selectCode);
        areaListAdapter = new CityListAdapter(this, areaItemList);
        lvArea.setAdapter(areaListAdapter);
        areaListAdapter.notifyDataSetChanged();
    }

    /*
     * 获取地区列表
     */
    private List<CityItem> initAreaList(String selectCode) {
        List<CityItem> rList = new ArrayList<CityItem>();

        // Provinces are always shown with an arrow, while cities in getCityList are shown without
        // one.
        List<AreaModel> proList = AreaManager.getProvinceList(AreaManager.LANGUAGE.ZH);
        CityItem areaItem;
        for (int i = 0; i < proList.size(); i++) {
            AreaModel areaModel = proList.get(i);
            areaItem = new CityItem();
            areaItem.cityID = areaModel.getCode();
            areaItem.cityName = areaModel.getText();
            areaItem.isShowArraw = true;
            if (selectCode != null && selectCode.equals(areaItem.cityID)) {
                areaItem.isSelect = true;
                areaNowIdex = i;
            } else {
                areaItem.isSelect = false;
            }
            rList.add(areaItem);
        }
        return rList;
    }

    /**
     * If no province was tapped, the adapter is null; if nothing is selected, the item is null.
     * Either way the field access throws and is caught here, a toast is shown, and no request is
     * sent.
     */
    private void save() {
        try {
            citycode = cityListAdapter.getSelectCityItem().cityID;
        } catch (Exception e) {
            Log.d("EditCityActivity", "save fail ", e);
            // 无法进行保存
            Toast.makeText(this, R.string.set_edit_city_noselect, Toast.LENGTH_SHORT).show();
            return;
        }

        OwnerInfo ownerInfo = new OwnerInfo();
        ownerInfo.setCity(citycode);
        UpdateOwnerProfileOp op = new UpdateOwnerProfileOp(this, ownerInfo) {

            @Override
            protected void postExecOnUI() throws Exception {
                // Status 0 is the only success path. Any other status goes to the shared error
                // handler, and the screen stays open.
                if (result.status == 0) {

                    BaseActivity activity = fragmentActivity();
                    // With a null activity, neither the result nor finish happens.
                    if (activity != null) {
                        activity.setResult(RESULT_OK, new Intent()
                                .putExtra(KEY_EDIT_INPUT, citycode));
                        activity.finish();
                    }
                } else {
                    // 显示错误提示
                    CommonUtils.simplyHandleError(result.status);
                }
            }
        };
        CmdCoordinator.submit(op);
    }

    public void getSuccess() {

        closeMyself();

    }

    public void closeMyself() {
        finish();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // From the province list, Back behaves as normal. From the city list, Back returns to
            // the province list and consumes the key.
            if (lvArea.getVisibility() == View.VISIBLE) {
                return super.onKeyUp(keyCode, event);
            } else if (lvCity.getVisibility() == View.VISIBLE) {
                lvCity.setVisibility(View.INVISIBLE);
                lvArea.setVisibility(View.VISIBLE);
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    public void showHint(String string) {

    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();

        vt_title.setTitleMidTextTxt(getResources().getString(R.string.choose_city));

        vt_title.setTitleRightTextTxt(getResources().getString(R.string.yes));
        vt_title.setTitleRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter is null until a province has been tapped, so both checks are needed
                // before reading the selection.
                if (cityListAdapter == null || cityListAdapter.getSelectCityItem() == null) {
                    Toast.makeText(EditCityActivity.this, getResources().getString(R.string.error_empty), Toast.LENGTH_SHORT).show();
                } else {
                    citycode = cityListAdapter.getSelectCityItem().cityID;
                    Intent intent = new Intent();
                    intent.putExtra(KEY_EDIT_INPUT, citycode);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void refreshActivity() {

    }


}
