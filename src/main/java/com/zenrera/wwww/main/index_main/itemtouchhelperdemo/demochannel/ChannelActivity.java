package com.zenrera.wwww.main.index_main.itemtouchhelperdemo.demochannel;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.zenrera.wwww.R;
import com.zenrera.wwww.main.index_main.index_zixun.zixunadapter;
import com.zenrera.wwww.main.index_main.itemtouchhelperdemo.helper.ItemDragHelperCallback;

import java.util.ArrayList;

/**
 * Channel editor opened from the news tabs' channel control: the channels in a grid, put in order
 * by pressing one long and dragging it.
 */
public class ChannelActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel);
        final RecyclerView recyclerView = findViewById(R.id.channel_list);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        final ItemTouchHelper helper = new ItemTouchHelper(new ItemDragHelperCallback());
        helper.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(new ChannelAdapter(new ArrayList<>(zixunadapter.TITLES), helper));
    }
}
