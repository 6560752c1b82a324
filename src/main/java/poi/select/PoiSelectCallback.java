/*
 * Callback contract for a POI selection flow. It reports search completion, choice, confirmation,
 * change, clearing, cancellation, switching to the record view and final selection, and every
 * method receives the PoiSelectParam that started the flow.
 */
package poi.select;

import com.sdk.address.address.confirm.search.widget.SearchRecordSwitchView;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;

/**
 * 定位结果回调.
 */
public interface PoiSelectCallback {

    void onPoiSearchDone(PoiSelectParam input, String queryText, boolean noCorrectResult);

    void onPoiChosen(PoiSelectParam input, RpcPoi poi);

    void onRecordSwitch(PoiSelectParam input, boolean toRecord, SearchRecordSwitchView searchRecordSwitchView);

    void onPoiConfirmed(PoiSelectParam input, RpcPoi poi);

    void onPoiChanged(PoiSelectParam input, RpcPoi rpcPoi);

    void onSelectCancel(PoiSelectParam input);

    void onPoiCleared(PoiSelectParam input);

    void onPoiSelectDone(PoiSelectParam input, RpcPoi feeRpcPoi);

}
