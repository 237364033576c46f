/*
 * Supplies two hard-coded lesson menus as lists of view items. Each item holds a display name, an
 * image resource id and a numeric lesson id. Each static method builds new objects and a new list
 * on every call, so callers can change the result freely. Neither method sets tag, so it stays
 * null.
 */
package com.belmenex.listening.entity;

import com.belmenex.listening.R;

import java.util.ArrayList;
import java.util.List;

public class LessonViewModel {
    public String name;
    public String tag;
    /**
     * img holds an Android resource id from R.mipmap, not image data. lessonId is the only field
     * that tells apart entries whose names repeat.
     */
    public int img;
    public int lessonId;


    /**
     * Three entries with lessonId 1, 2 and 3, all using tab2_img1. Their list order matches their
     * id order.
     */
    public static List<LessonViewModel> getZhentiList(){
        List<LessonViewModel> list = new ArrayList<>();
        LessonViewModel lessonViewModel1 = new LessonViewModel();
        lessonViewModel1.name = "课程1";
        lessonViewModel1.img = R.mipmap.tab2_img1;
        lessonViewModel1.lessonId = 1;

        LessonViewModel lessonViewModel2 = new LessonViewModel();
        lessonViewModel2.name = "课程2";
        lessonViewModel2.img = R.mipmap.tab2_img1;
        lessonViewModel2.lessonId = 2;

        LessonViewModel lessonViewModel3 = new LessonViewModel();
        lessonViewModel3.name = "课程3";
        lessonViewModel3.img = R.mipmap.tab2_img1;
        lessonViewModel3.lessonId = 3;

        list.add(lessonViewModel1);
        list.add(lessonViewModel2);
        list.add(lessonViewModel3);

        return list;
    }



    /**
     * Nine entries with lessonId 9 to 17, all using tab2_img2. Ids 4 to 8 appear in neither list,
     * so the two lists never share an id.
     */
    public static List<LessonViewModel> getChangjianList(){
        List<LessonViewModel> list = new ArrayList<>();
        LessonViewModel lessonViewModel1 = new LessonViewModel();
        lessonViewModel1.name = "高分关键-调值训练";
        lessonViewModel1.img = R.mipmap.tab2_img2;
        lessonViewModel1.lessonId = 9;

        LessonViewModel lessonViewModel2 = new LessonViewModel();
        lessonViewModel2.name = "“牛郎刘娘总混淆”-nl辨音";
        lessonViewModel2.img = R.mipmap.tab2_img2;
        lessonViewModel2.lessonId = 10;

        // This name is the same as the one for lessonId 10, so a lookup by name finds id 10 first
        // and only lessonId separates the two.
        LessonViewModel lessonViewModel3 = new LessonViewModel();
        lessonViewModel3.name = "“牛郎刘娘总混淆”-nl辨音";
        lessonViewModel3.img = R.mipmap.tab2_img2;
        lessonViewModel3.lessonId = 11;

        LessonViewModel lessonViewModel4 = new LessonViewModel();
        lessonViewModel4.name = "常见扣分点-jqx“尖音”";
        lessonViewModel4.img = R.mipmap.tab2_img2;
        lessonViewModel4.lessonId = 12;

        LessonViewModel lessonViewModel5 = new LessonViewModel();
        lessonViewModel5.name = "常见扣分点-平翘舌混淆";
        lessonViewModel5.img = R.mipmap.tab2_img2;
        lessonViewModel5.lessonId = 13;

        LessonViewModel lessonViewModel6 = new LessonViewModel();
        lessonViewModel6.name = "常见扣分点-gkh压喉";
        lessonViewModel6.img = R.mipmap.tab2_img2;
        lessonViewModel6.lessonId = 14;

        LessonViewModel lessonViewModel7 = new LessonViewModel();
        lessonViewModel7.name = "常见扣分点-方言腔，发音瘪";
        lessonViewModel7.img = R.mipmap.tab2_img2;
        lessonViewModel7.lessonId = 15;



        LessonViewModel lessonViewModel8 = new LessonViewModel();
        lessonViewModel8.name = "常见扣分点-咬字不清";
        lessonViewModel8.img = R.mipmap.tab2_img2;
        lessonViewModel8.lessonId = 16;

        LessonViewModel lessonViewModel9 = new LessonViewModel();
        lessonViewModel9.name = "常见扣分点-前后鼻音不分";
        lessonViewModel9.img = R.mipmap.tab2_img2;
        lessonViewModel9.lessonId = 17;


        // Adding in numbered order keeps the list sorted by lessonId: position 0 holds id 9 and
        // position 8 holds id 17.
        list.add(lessonViewModel1);
        list.add(lessonViewModel2);
        list.add(lessonViewModel3);
        list.add(lessonViewModel4);
        list.add(lessonViewModel5);
        list.add(lessonViewModel6);
        list.add(lessonViewModel7);
        list.add(lessonViewModel8);
        list.add(lessonViewModel9);

        return list;
    }

}
