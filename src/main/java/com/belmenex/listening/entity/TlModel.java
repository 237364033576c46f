/*
 * A record that LitePal can persist, with five public strings and a boxed Long id that may be
 * null.
 */
package com.belmenex.listening.entity;

import org.litepal.crud.LitePalSupport;

//听力材料Model
public class TlModel extends LitePalSupport {

    public String title;
    public String content;
    public String type;
    public String cologer;
    public String path;

    public Long id;


}
