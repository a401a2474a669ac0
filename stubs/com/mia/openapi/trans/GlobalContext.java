// Stand-in for the transformation host's API: the values shared by all the calls of one manager.
package com.mia.openapi.trans;

import java.util.HashMap;
import java.util.Map;

public class GlobalContext {

    private final Map<String, Object> values = new HashMap<>();

    public Object getValue(String name) {
        return values.get(name);
    }

    public void setValue(String name, Object value) {
        values.put(name, value);
    }
}
