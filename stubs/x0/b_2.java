// Stand-in for Compose's text LruCache (R8 name x0.b_2): a = get, b = put.
package x0;

import java.util.LinkedHashMap;
import java.util.Map;

public final class b_2 {
    /**
     * Unsynchronized, unlike Compose's LruCache, which guards get and put with a lock.
     */
    private final Map<Object, Object> map;

    public b_2(int capacity) {
        map = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                return size() > capacity;
            }
        };
    }

    public Object a(Object key) {
        return map.get(key);
    }

    public Object b(Object key, Object value) {
        return map.put(key, value);
    }
}
