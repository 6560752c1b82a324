/*
 * Remote method names for gateway calls, written as dotted strings under a few prefixes (pf.dss,
 * lj.dss.d, dss.xuanwu.b and kop). Each value is sent exactly as written, so changing a string
 * changes which remote method is called. Keep the spelling of every value, even where it differs
 * from the constant's name.
 */
package tracker2;

public interface RpcMethodNames {
     String ruleInfo = "pf.dss.getRuleInfo";
    String rideSafePoints = "lj.dss.d.rideSafePoints";
    String rideSafeCall = "lj.dss.d.rideSafeCall";
    String startJourney = "pf.dss.startJourney";
    String endJourney = "pf.dss.endJourney";
    String heartbeat = "pf.dss.heatbeat";
    String heartbeatWithImu = "pf.dss.heartbeatWithIMU";
    String uploadRiskInfo = "pf.dss.uploadRiskInfo";
    String reportSuddenInfo = "pf.dss.reportSuddenInfo";
    String reportCollision = "pf.dss.reportCollision";
    String reportDrivingRisk = "pf.dss.reportDrivingRisk";//事件上报
    String reportRiskBehavior = "pf.dss.reportRiskBehavior";//风险行为上报
    String reportDriverInfo = "pf.dss.reportDriverInfo";
    String startDistraction = "pf.dss.startDistraction";
    String endDistraction = "pf.dss.endDistraction";
    String distractionExempt = "pf.dss.distractionExempt";
    String reportBumpAlert = "dss.xuanwu.b.reportBumpAlert";
    String drivingWarnDataByLocation = "dss.xuanwu.b.getDrivingWarnDataByLocation";
    //get time
    String kopTime = "kop.time";
}
