/*
 * Callback pair for a drag: onDrag while moving, onRelease at the end.
 */
package app.popup;

public interface DragListener {
    /**
     * 拖拽回调事件
     */
    void onDrag(int position, float dx, float dy);

    /**
     * 拖拽完成
     */
    void onRelease();
}
