package app.navigation;

/**
 * 关联引擎的监听
 */

public interface NavigationAttachListener {

    /**
     * 定位关联信息
     */
    void onAttachResult(NavigationAttachResult result);

}
