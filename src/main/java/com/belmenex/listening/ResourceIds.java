package com.belmenex.listening;

/**
 * Resource identifiers collected here
 */

public final class ResourceIds {
    /**
     * These are fixed literals, not R references, so they do not follow resource changes.
     */
    public static final int listId = 2131230972;

    public static final int topBarId = 2131231216;
}
