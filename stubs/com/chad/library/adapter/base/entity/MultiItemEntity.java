// Stand-in for BaseRecyclerViewAdapterHelper 2.9.x (not served): an item that tells
// BaseMultiItemQuickAdapter which registered layout (item type) it uses.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
