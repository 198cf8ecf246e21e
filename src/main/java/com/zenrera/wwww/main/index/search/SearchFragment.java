/*
 * Searches for a basketball team by name and lists the result. The search button reads the input,
 * URL-encodes it and sends a GET through RestClient. A response with a "result" object is turned
 * into entities by spconvert and shown with teamadpter, while other outcomes show a toast through
 * the given fragment's activity. Row taps go to spteam_itmelinstener, and the back icon simulates
 * a hardware back key press.
 */
package com.zenrera.wwww.main.index.search;

import android.annotation.SuppressLint;
import android.app.Instrumentation;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenrera.wwww.R;
import com.zenrera.wwww.main.index.allteam.teamadpter;
import com.zenrera.wwww.main.index.sp_detail.spconvert;
import com.zenrera.wwww.main.index.sp_detail.spteam_itmelinstener;
import com.blankj.utilcode.util.LogUtils;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.joanzapata.iconify.widget.IconTextView;
import com.pelviren.hh.fragments.ContentFragment;
import com.pelviren.hh.net.RestClient;
import com.pelviren.hh.net.callback.IError;
import com.pelviren.hh.net.callback.IFailure;
import com.pelviren.hh.net.callback.ISuccess;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

@SuppressLint("ValidFragment")
public class SearchFragment extends ContentFragment {



    private  AppCompatEditText searchInput = null;
    private RecyclerView mRecyclerView = null;
    private AppCompatTextView searchButton = null;
    private String teamName =null;
    private IconTextView fanhui =null;
    private ContentFragment contentFragment =null;
    /**
     * The fragment passed in here is used to start detail screens from list taps and as the
     * context for every toast.
     */
    public SearchFragment(ContentFragment contentFragment) {
        this.contentFragment = contentFragment;
    }

    @Override
    public Object setLayout() {

        return R.layout.fragment_search;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {

        initview();
    }
    /**
     * The key press is sent from a new thread because Instrumentation.sendKeyDownUpSync may not
     * run on the main thread. Any exception it throws is ignored.
     */
    public static void simulateKey(final int KeyCode) {
        new Thread() {
            public void run() {
                try {
                    Instrumentation inst = new Instrumentation();
                    inst.sendKeyDownUpSync(KeyCode);
                } catch (Exception e) {
                }
        }
    }.start();
}

    private void initview() {

        mRecyclerView = $(R.id.rv_search);
        searchInput = $(R.id.et_search_view);
        searchButton = $(R.id.tv_top_search);
        fanhui = $(R.id.icon_top_search_back);
        // The layout manager and touch listener are set before any click can start a request, so
        // results always have a configured list.
        initRecyclerView();

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only non-empty input starts a search, and an empty field does nothing.
                // Whitespace-only text such as " " still counts as input.
                if(searchInput.getText().toString().length()>0&&!searchInput.getText().toString().isEmpty()) {
                    teamName = searchInput.getText().toString();
                    request(teamName);
                }

            }
        });
        fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back navigation goes through a simulated KEYCODE_BACK, so the activity handles
                // it like a real back press.
                simulateKey(KeyEvent.KEYCODE_BACK);
            }
        });
    }
    private void initRecyclerView() {
        final LinearLayoutManager manager=new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        // Taps on result rows are routed to spteam_itmelinstener together with the fragment given
        // at construction.
        mRecyclerView.addOnItemTouchListener(spteam_itmelinstener.create(contentFragment,getProxyActivity()));
    }
    //按球队名查询球队信息
    private void request(String teamName) {
        // The encoded name is appended as the team parameter, so spaces and Chinese characters
        // arrive as escapes.
        final String url = " http://api.avatardata.cn/Nba/Team?key=YOUR_API_KEY&team="+urlEncode(teamName);
        LogUtils.d("addddc->"+urlEncode(teamName));
        RestClient.builder()
                .url(url)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        final JSONObject json = JSON.parseObject(response);
                        // A missing "result" object means no team matched, so the user is asked
                        // for a valid team name instead of being shown a list.
                        if (json.getJSONObject("result")!=null){

                            final List<MultipleItemEntity> data =
                                    new spconvert().setJsonData(response).convert();
                            LogUtils.d("addddc"+data.size());
                            final teamadpter adapter =
                                    teamadpter.create(data);
                            mRecyclerView.setAdapter(adapter);
                        }else {
                            Toast.makeText(contentFragment.getProxyActivity(),"请输入正确的球队",Toast.LENGTH_SHORT).show();
                        }



                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {

                        // Failure and error are separate RestClient callbacks. Both only show a
                        // toast and leave earlier results on screen.
                        Toast.makeText(contentFragment.getProxyActivity(),"网络出错",Toast.LENGTH_SHORT).show();
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        Toast.makeText(contentFragment.getProxyActivity(),"出现未知错误",Toast.LENGTH_SHORT).show();
                    }
                })
                .build()
                .get();
    }
    //对球队名进行URL编码
    private String urlEncode(String teamName) {
        try {

            // UTF-8 form encoding turns spaces into plus signs and non-ASCII characters into
            // percent-encoded bytes, for example "Los Angeles" becomes "Los+Angeles".
            return  URLEncoder.encode(teamName,"utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Reached only when the charset is reported unsupported, after the stack trace has been
        // printed.
        return null;
        }
}
