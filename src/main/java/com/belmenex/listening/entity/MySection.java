package com.belmenex.listening.entity;

import f.a.a.a.a.e.c;

/**
 * A header or content row of a section list. object is what the row shows, a LessonModel here.
 */
public class MySection implements c {

    private boolean isHeader;
    private Object object;

    public MySection(boolean isHeader, Object object) {
        this.isHeader = isHeader;
        this.object = object;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    public Object getObject() {
        return object;
    }
}
