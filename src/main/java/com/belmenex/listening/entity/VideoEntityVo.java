/*
 * A LitePal-persisted pair of a string dbId and a title, with a getter that trims a file
 * extension.
 */
package com.belmenex.listening.entity;

import org.litepal.crud.LitePalSupport;

public class VideoEntityVo extends LitePalSupport {

    private String dbId;
    private String title;

    public String getDbId() {
        return dbId;
    }

    //标题以.mp4结尾时去掉末尾的扩展名
    public String getTitle() {
        // If title was never set, this call throws NullPointerException. The check is
        // case-sensitive: "a.mp4" becomes "a", but "a.MP4" is returned unchanged.
        if (title.endsWith(".mp4")) {
            return title.substring(0, title.length() - 4);
        } else {
            return title;
        }
    }

    public void setDbId(String dbId) {
        this.dbId = dbId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
