/*
 * Null-tolerant list helpers. nonNull maps null to an immutable empty list. copyList always
 * returns a new mutable ArrayList, which is empty for null.
 */
package app.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ListUtil {
    // 获取非空列表（如果为 null 则返回空列表）
    public static <E> List<E> nonNull(List<E> list) {
        return list == null ? Collections.emptyList() : list;
    }

    // 复制列表
    public static <E> List<E> copyList(List<E> list) {
        List<E> safeList = nonNull(list);
        return new ArrayList<>(safeList);
    }
}
