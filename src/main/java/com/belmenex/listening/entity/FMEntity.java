/*
 * Holds one list of FMChannel values in the field Data, which stays null until setData is called.
 */
package com.belmenex.listening.entity;

import java.util.List;

public class FMEntity {

    private List<FMChannel> Data;

    public List<FMChannel> getData() {
        return Data;
    }

    public void setData(List<FMChannel> data) {
        Data = data;
    }
}
