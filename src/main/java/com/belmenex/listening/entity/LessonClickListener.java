/*
 * A callback that receives the clicked TlModel and its position.
 */
package com.belmenex.listening.entity;

public interface LessonClickListener {
    void click(TlModel tlModel, int position);
}
