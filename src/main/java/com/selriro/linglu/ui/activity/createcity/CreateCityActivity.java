/*
 * Lets the user pick a province, then a city, then an area, and returns the choice as one joined
 * string. The region tree is parsed from a bundled JSON raw resource on a background thread while
 * a progress dialog shows. Picking at one level fills the next list from the chosen entry's
 * districts. Picking an area posts a SelectCityEvent on the default EventBus and closes the
 * screen.
 */
package com.selriro.linglu.ui.activity.createcity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selriro.linglu.Event.SelectCityEvent;
import com.selriro.linglu.R;
import com.selriro.linglu.entity.District;
import com.selriro.linglu.ui.dialog.ProgressDialog;
import com.selriro.linglu.ui.mvp.MVPBaseActivity;
import com.selriro.linglu.utils.DialogUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

@Route(path = "/move/create/city")
public class CreateCityActivity extends MVPBaseActivity<CreateCityContract.View, CreateCityPresenter> implements CreateCityContract.View {
    @BindView(R.id.rv_provice)
    RecyclerView rv_provice;
    @BindView(R.id.rv_city)
    RecyclerView rv_city;
    @BindView(R.id.rv_area)
    RecyclerView rv_area;

    CityAdapter proviceAdapter;
    CityAdapter cityAdapter;
    CityAdapter areaAdapter;

    ProgressDialog loadingDialog;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_city;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected boolean haveTitleBar() {
        return false;
    }

    /**
     * The entries shown at each level. Each adapter is built over one of these lists, so every
     * change is made in place and then refreshed.
     */
    ArrayList<District> province = new ArrayList<>();
    ArrayList<District> citys = new ArrayList<>();
    ArrayList<District> areas = new ArrayList<>();
    /**
     * The names chosen so far; the area click joins them with the area's name.
     */
    String select_provice;
    String select_city;
    String select_area;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        loadingDialog = DialogUtil.getProgressDialog(this);
        LinearLayoutManager playout = new LinearLayoutManager(this);
        playout.setOrientation(RecyclerView.VERTICAL);
        rv_provice.setLayoutManager(playout);
        proviceAdapter = new CityAdapter(province);
        rv_provice.setAdapter(proviceAdapter);
        proviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The chosen name is kept for the final joined string; the districts of the city
                // chosen before go, so a new city must be picked.
                select_provice = province.get(position).getName();
                citys.clear();
                citys.addAll(province.get(position).getDistricts());
                cityAdapter.notifyDataSetChanged();
                areas.clear();
                areaAdapter.notifyDataSetChanged();
            }
        });

        // Both lower adapters must exist before the province list can be clicked, since its
        // handler refreshes them. The load starts last, so proviceAdapter is ready when
        // onPostExecute runs.
        initCity();
        initArea();
        // Shown here and closed only in onPostExecute, which runs even when parsing fails.
        loadingDialog.show();
        new LoadRegionsTask().execute();
    }

    private void initCity() {
        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(RecyclerView.VERTICAL);
        rv_city.setLayoutManager(layout);
        cityAdapter = new CityAdapter(citys);
        rv_city.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking a city replaces only the area list; the chosen province and its name
                // stay as they are.
                select_city = citys.get(position).getName();
                areas.clear();
                areas.addAll(citys.get(position).getDistricts());
                areaAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initArea() {
        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(RecyclerView.VERTICAL);
        rv_area.setLayoutManager(layout);
        areaAdapter = new CityAdapter(areas);
        rv_area.setAdapter(areaAdapter);
        areaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Joins the province, city and area names with hyphens: choosing P, then C, then A
                // posts "P-C-A".
                SelectCityEvent event = new SelectCityEvent(select_provice+"-"+select_city+"-"+areas.get(position).getName());
                EventBus.getDefault().post(event);
                finish();
            }
        });
    }

    /**
     * Parses the region tree off the main thread. parsed is filled in doInBackground and read only
     * in onPostExecute, which AsyncTask runs after it.
     */
    class LoadRegionsTask extends AsyncTask<Void, Void, Void> {
        ArrayList<District> parsed = new ArrayList<>();

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                String proviceStr = rawRead();
                JSONObject jsonObject = new JSONObject(proviceStr);
                Gson gson = new Gson();
                // The top-level districts array holds the provinces. Each District carries its own
                // districts, which give the city and area levels used by the click handlers.
                JSONArray distJson = jsonObject.optJSONArray("districts");
                ArrayList<District> distList = gson.fromJson(distJson.toString(),
                        new TypeToken<List<District>>() {}.getType());
                parsed.addAll(distList);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the main thread, so the adapter's list can be filled and refreshed here.
            province.addAll(parsed);
            proviceAdapter.notifyDataSetChanged();
            loadingDialog.dismiss();
        }
    }

    /**
     * Reads the whole raw resource into one UTF-8 string, with the buffer sized by available(). On
     * any exception the stack trace is printed and whatever res holds is returned.
     */
    private String rawRead() {
        String res = "";
        try {
            //得到资源中的Raw数据流
            InputStream in = getResources().openRawResource(R.raw.shengshi);
            //得到数据的大小
            int length = in.available();
            byte[] buffer = new byte[length];
            //读取数据
            in.read(buffer);
            //按UTF-8编码转换，否则会乱码
            res=new String(buffer,"UTF-8");
            //关闭
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }
}
