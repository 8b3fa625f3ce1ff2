package c.f;

import java.util.HashMap;

/** Stand-in for the support array map, which can't be had here (android.util.ArrayMap is final). */
public class a<K, V> extends HashMap<K, V> {
}
