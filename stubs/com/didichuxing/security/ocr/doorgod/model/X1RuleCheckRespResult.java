// Stand-in for the OCR risk SDK's result type X1RuleCheckRespResult.
package com.didichuxing.security.ocr.doorgod.model;

public class X1RuleCheckRespResult {
}
