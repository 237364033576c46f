/*
 * Groups a section title with a list of TlModel items and an int type, which getItemType, required
 * by b, returns.
 */
package com.belmenex.listening.entity;

import f.a.a.a.a.e.b;

import java.util.List;

//adapter底层接口
public class DataModel implements b {

    public String title;
    public List<TlModel> mLessonModels;
    public int type;

    /**
     * This constructor leaves type at 0, so getItemType returns 0.
     */
    public DataModel(String title, List<TlModel> lessonModels) {
        this.title = title;
        this.mLessonModels = lessonModels;
    }

    public DataModel(String title, List<TlModel> lessonModels, int type) {
        this.title = title;
        this.mLessonModels = lessonModels;
        this.type = type;
    }

    @Override
    public int getItemType() {

        return type;
    }
}
