package com.belmenex.listening;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    @Test
    public void main() {
        Robolectric.buildActivity(MainActivity.class).setup();
    }
}
