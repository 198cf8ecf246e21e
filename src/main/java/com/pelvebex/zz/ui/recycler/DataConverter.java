package com.pelvebex.zz.ui.recycler;

import com.pelvebex.zz.ui.usertext;

import java.util.ArrayList;
import java.util.List;

//把json数据（或帖子列表）转换成条目
public abstract class DataConverter {

    // One list per converter; convert() adds to it and returns it.
    protected final ArrayList<MultipleItemEntity> ENTITIES = new ArrayList<>();
    private String mJsonData = null;
    private List<usertext> mPosts = null;

    public abstract ArrayList<MultipleItemEntity> convert();

    // Returns this converter as the type it is assigned to (spdetail keeps it as a spconvert).
    @SuppressWarnings("unchecked")
    public <T extends DataConverter> T setJsonData(String json) {
        this.mJsonData = json;
        return (T) this;
    }

    protected String getJsonData() {
        return mJsonData;
    }

    public void clearData() {
        ENTITIES.clear();
    }

    public DataConverter setPosts(List<usertext> posts) {
        this.mPosts = posts;
        return this;
    }

    public List<usertext> getPosts() {
        return mPosts;
    }
}
