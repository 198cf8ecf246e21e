/*
 * Weather lookup screen. The user types a city, and the button URL-encodes it and sends a GET
 * request to the weather API. A successful reply fills a summary panel and a forecast list.
 * onBindView wires up the list and the button, and requestnews sends the request. On a reply with
 * a result, requestnews calls initview to look up the panel's text views, feeds result.future
 * through NewsConveter into a NewsAdapter and writes the realtime values to the panel. A missing
 * result, a failed request or an encoding failure each show a toast instead.
 */
package com.zenrera.wwww.main.news;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenrera.wwww.R;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelviren.hh.fragments.ContentFragment;
import com.pelviren.hh.net.RestClient;
import com.pelviren.hh.net.callback.IFailure;
import com.pelviren.hh.net.callback.ISuccess;
import com.pelviren.hh.util.log.LogUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public class NewsDelegate extends ContentFragment {
         private    RecyclerView  mrecycleview = null;
         private EditText medittext  = null;
         private Button mbtn  = null;
         /**
          * These panel TextViews stay null until the first reply with a result runs initview.
          */
         private TextView news_city = null;
         private TextView news_temp = null;
         private TextView news_weath = null;
         private TextView news_direct = null;
         private TextView  news_humidity = null;
         /**
          * Container of the summary panel; it stays hidden until a city's weather has been shown.
          */
         private View view = null;

    @Override
    public Object setLayout() {
        return R.layout.fragment_news_main;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {


        mrecycleview = $(R.id.news);


        medittext = $(R.id.news_edit);


        view=  $(R.id.news_city_index);

        // INVISIBLE keeps the panel's layout space while it is hidden, unlike GONE.
        view.setVisibility(View.INVISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getProxyActivity());
        mrecycleview.setLayoutManager(linearLayoutManager);


       mbtn = $(R.id.news_btn);

       // Each tap sends a new request, and every reply updates the views when it arrives,
       // whichever tap it belongs to.
       mbtn.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // getCity returns null only if UTF-8 encoding is unavailable. An empty box still
               // sends a request with an empty city.
               final String inString = getCity();
               if (inString ==null)
               {
                   Toast.makeText(getProxyActivity(),"请不要带特殊符号",Toast.LENGTH_LONG).show();
               }else
               requestnews(inString,view);


           }
       });


    }

    /**
     * The view parameter is the panel container from onBindView, made visible once data is in.
     */
    private void requestnews(String inString,View view)
    {

        // The city is already URL-encoded by getCity; for example, "New York" is sent as
        // "New+York".
        String url = "http://apis.juhe.cn/simpleWeather/query?city="+inString+"&key=YOUR_WEATHER_API_KEY";

         RestClient.builder()
                .url(url)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {

                         // The reply must be a JSON object; when it has no result, the city is
                         // treated as unsupported and a toast is shown.
                         final JSONObject result = JSONObject.parseObject(response).getJSONObject("result");

                        if (result == null)
                        {
                            Toast.makeText(getProxyActivity(),"暂不支持该城市请重新输入",Toast.LENGTH_LONG).show();


                        } else {
                            LogUtils.d("response",response);

                            // A non-null result is expected to carry realtime and future, since
                            // the reads below use them directly.
                            final JSONArray future = result.getJSONArray("future");
                            final JSONObject realtime = result.getJSONObject("realtime");
                            final String city = result.getString("city");
                            final String temp =realtime.getString("temperature");
                            final String humidity =realtime.getString("humidity");

                            final String info =realtime.getString("info");
                            final String direct = realtime.getString("direct");

                            // initview has to run before the setText calls below, because the
                            // panel fields are null until then; later replies just look the views
                            // up again.
                            initview();
                            view.setVisibility(View.VISIBLE);
                            final ArrayList<MultipleItemEntity> data = new NewsConveter()
                                    .setJsonData(String.valueOf(future)).convert();
                            final NewsAdapter newsAdapter = new NewsAdapter(data);

                            news_city.setText(city);
                            news_direct.setText(direct);
                             news_humidity.setText(humidity);
                             news_temp.setText(temp);
                             news_weath.setText(info);


                            // Each reply sets a new adapter, replacing the previous forecast list.
                            mrecycleview.setAdapter(newsAdapter);
                        }



                    }
                }).failure(new IFailure() {
            @Override
            public void onFailure() {
                // Any request failure shows the toast asking for a correct city name, whatever the
                // actual cause.
                Toast.makeText(getProxyActivity(),"请输入正确的城市名称",Toast.LENGTH_LONG).show();

            }
        })
                .build()
                .get();


    }


    /**
     * Finds the panel's TextViews; this must run before the panel is filled.
     */
    private void initview()
    {

        news_city = $(R.id.news_city);

        news_temp = $(R.id.news_temp);

          news_humidity = $(R.id.news_humidity);
        news_weath = $(R.id.news_weath);
          news_direct = $(R.id.news_direct);
    }



    /**
     * Uses URLEncoder's form encoding: non-ASCII text becomes %XX escapes of its UTF-8 bytes. For
     * example, "北京" becomes "%E5%8C%97%E4%BA%AC".
     */
    private String  getCity()
    {
        String city = medittext.getText().toString();
        try {
            city = URLEncoder.encode(city,"utf-8");
            return city;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

}
