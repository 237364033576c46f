package com.belmenex.listening.entity;

/**
 * Element of FMEntity's Data list.
 */
public class FMChannel {
}
