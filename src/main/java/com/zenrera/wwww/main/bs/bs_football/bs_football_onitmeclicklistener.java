/*
 * Handles taps on football list rows by opening the game detail page. onItemClick reads the tapped
 * entity's id, team names, scores and logo URLs and copies them into a bs_football_sp_bean. It
 * then builds the detail URL from the id and starts football_sp_detail through the stored
 * fragment's support delegate. Long clicks and child-view clicks do nothing.
 */
package com.zenrera.wwww.main.bs.bs_football;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.pelvebex.zz.ui.recycler.MultipleFields;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelviren.hh.activities.ProxyActivity;
import com.pelviren.hh.fragments.ContentFragment;
import com.pelviren.hh.util.log.LogUtils;

public class bs_football_onitmeclicklistener extends SimpleClickListener {

   private ContentFragment FRAGMENT ;
    private Context proxyActivity ;
    private bs_football_onitmeclicklistener(  ContentFragment fragment,Context context)
    {
        this.FRAGMENT = fragment;

        // The context is cast to ProxyActivity, so any other kind of context makes construction
        // throw ClassCastException.
        this.proxyActivity = (ProxyActivity)context;
    }
    public static SimpleClickListener create( ContentFragment fragment,Context context) {
       LogUtils.d("sasdasdshsss->" + fragment);
        return new bs_football_onitmeclicklistener(fragment,context);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes straight into the adapter's data list, which holds the entities built
        // by bs_football_convert.
        final MultipleItemEntity entity = (MultipleItemEntity) adapter.getData().get(position);
        final  int id = entity.getField(MultipleFields.bs_id) ;
        String homename = entity.getField(MultipleFields.bs_homeName) ;
        int bs_homeScore =  entity.getField(MultipleFields.bs_homeScore) ;
        int bs_guestScore =  entity.getField(MultipleFields.bs_guestScore); ;
        String bs_guestName = entity.getField(MultipleFields.bs_guestName) ;
        String bs_homePicUrl = entity.getField(MultipleFields.bs_homePicUrl) ;
        String bs_guestPicUrl = entity.getField(MultipleFields.bs_guestPicUrl) ;
        //保存相关参数
        bs_football_sp_bean bs_football_sp_bean = new bs_football_sp_bean() ;
        bs_football_sp_bean.setId(id);
        bs_football_sp_bean.setHomename(homename);
        bs_football_sp_bean.setGestname(bs_guestName) ;
        bs_football_sp_bean.setGestscore(bs_guestScore);
        bs_football_sp_bean.setHomescore(bs_homeScore);
        bs_football_sp_bean.setHomeimage(bs_homePicUrl);
        bs_football_sp_bean.setGestimage(bs_guestPicUrl);
        // The game id is appended as the last query value, so id 123 ends the URL with &id=123.
        String url = " https://u1.tiyufeng.com/game/game_detail?portalId=15&clientToken=YOUR_CLIENT_TOKEN&id="+id ;
        football_sp_detail football_sp_detail = new football_sp_detail(url,FRAGMENT,bs_football_sp_bean) ;
        // Starting through FRAGMENT puts the detail page on that fragment's stack. The same
        // fragment is also handed to the detail page, so it can start the live view from there.
        FRAGMENT.getSupportDelegate().start(football_sp_detail);
    }

    @Override
    public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
