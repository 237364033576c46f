/*
 * Plain lesson record with public fields and no methods. The numeric fields default to 0 and the
 * strings to null until assigned.
 */
package com.belmenex.listening.entity;

public class LessonModel {

    public String contentId;
    public String typeName;

    public String contentName;
    public int contentIndex;
    public String mp3Url;
    public String duration;
    public String size;

    public int type;
    public int isLearned;
    public int wordsNumber;

    public int id;
    public String mp4Url;
    public String tag;


    public int oid;
    public String daily_content_name;
    public String courseId;
    public String practiceUrl;


}
