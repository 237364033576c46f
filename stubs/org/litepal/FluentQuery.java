/* Stand-in for LitePal (not served by any registry): the query that LitePal.where(..) starts. */
package org.litepal;

import java.util.Arrays;
import java.util.List;

public class FluentQuery {

    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    /**
     * conditions[0] is the SQL selection, the rest its ? arguments.
     */
    public <T> List<T> find(Class<T> modelClass) {
        return LitePal.query(modelClass, conditions[0], Arrays.copyOfRange(conditions, 1, conditions.length));
    }
}
