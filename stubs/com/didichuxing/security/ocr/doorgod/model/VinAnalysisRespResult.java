// Stand-in for the OCR risk SDK's result type VinAnalysisRespResult.
package com.didichuxing.security.ocr.doorgod.model;

public class VinAnalysisRespResult {
}
