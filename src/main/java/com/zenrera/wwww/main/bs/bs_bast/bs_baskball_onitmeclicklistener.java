/*
 * Opens a game's detail screen when a row in the game list is tapped. onItemClick copies the team
 * names, scores and logo URLs of the tapped entity into a new bs_football_sp_bean. It then appends
 * the game id to the detail URL and starts baskball_sp_detail through the fragment passed to
 * create. Long presses and child-view clicks do nothing.
 */
package com.zenrera.wwww.main.bs.bs_bast;

import android.content.Context;
import android.view.View;

import com.zenrera.wwww.main.bs.bs_football.bs_football_sp_bean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.pelvebex.zz.ui.recycler.MultipleFields;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelviren.hh.activities.ProxyActivity;
import com.pelviren.hh.fragments.ContentFragment;
import com.pelviren.hh.util.log.LogUtils;

public class bs_baskball_onitmeclicklistener extends SimpleClickListener{
    private Context proxyActivity;
    private ContentFragment FRAGMENT ;
    /**
     * The context is cast to ProxyActivity, so create must be given a ProxyActivity or the cast
     * throws ClassCastException.
     */
    private bs_baskball_onitmeclicklistener(ContentFragment FRAGMENT, Context proxyActivity) {
        this.FRAGMENT = FRAGMENT;
        this.proxyActivity = (ProxyActivity) proxyActivity;
    }

    public static SimpleClickListener create(ContentFragment FRAGMENT, Context proxyActivity) {
        LogUtils.d("sasdasdshsss->"+FRAGMENT);
        return new bs_baskball_onitmeclicklistener(FRAGMENT,proxyActivity);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data list, so the entity is the tapped row's; it
        // must carry the bs_ fields read below.
        final MultipleItemEntity entity = (MultipleItemEntity) adapter.getData().get(position);
        int id =entity.getField(MultipleFields.bs_id);
        String homename =entity.getField(MultipleFields.bs_homeName);
        int homescore =entity.getField(MultipleFields.bs_homeScore);
        int gestscore =entity.getField(MultipleFields.bs_guestScore);
        String gestname   =entity.getField(MultipleFields.bs_guestName);
        String homeimage =entity.getField(MultipleFields.bs_homePicUrl);
        String gestimage = entity.getField(MultipleFields.bs_guestPicUrl);

        final bs_football_sp_bean bs_football_sp_bean = new bs_football_sp_bean();
        bs_football_sp_bean.setId(id);
        bs_football_sp_bean.setHomename(homename);
        bs_football_sp_bean.setGestname(gestname);
        bs_football_sp_bean.setGestscore(gestscore);
        bs_football_sp_bean.setHomescore(homescore);
        bs_football_sp_bean.setHomeimage(homeimage);
        bs_football_sp_bean.setGestimage(gestimage);
        // The id is the only per-game value in the URL; for id 5 the URL ends in &id=5. The same
        // FRAGMENT is handed on, so the detail page can start its live page from it.
        baskball_sp_detail fragment = new baskball_sp_detail(" https://u1.tiyufeng.com/game/game_detail?portalId=15&clientToken=YOUR_CLIENT_TOKEN&id=" + id,FRAGMENT,bs_football_sp_bean);
        FRAGMENT.getSupportDelegate().start(fragment);
    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
    @Override
    public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
