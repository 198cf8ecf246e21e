/*
 * Handles taps on team cells. It reads the tapped row's team name and starts an spdetail page for
 * that name on the fragment given to create. Child taps and long presses do nothing.
 */
package com.zenrera.wwww.main.index.allteam;

import android.content.Context;
import android.view.View;

import com.zenrera.wwww.main.index.sp_detail.spdetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.pelvebex.zz.ui.recycler.MultipleFields;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelviren.hh.activities.ProxyActivity;
import com.pelviren.hh.fragments.ContentFragment;

public class team_itmelinstener extends SimpleClickListener {
    private final ContentFragment FRAGMENT;
    private Context proxyActivity;
    private team_itmelinstener(ContentFragment fragment,Context context) {
        this.FRAGMENT = fragment;
        // The context must be a ProxyActivity, or the cast throws when create is called.
        proxyActivity=(ProxyActivity)context;
    }

    public static SimpleClickListener create(ContentFragment fragment,Context context) {
        return new team_itmelinstener(fragment,context);
    }



    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        final MultipleItemEntity entity = (MultipleItemEntity) adapter.getData().get(position);
        // teamcovert stores the team name under MultipleFields.data, so this is the name text
        // shown in the cell.
        final String teamName = entity.getField(MultipleFields.data);


       // spdetail also gets the fragment, so that it can start further pages on the same stack.
       spdetail detail=new spdetail(teamName,FRAGMENT);
       FRAGMENT.start(detail);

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
