// Stand-in for the speech SDK's synthesis settings (SpeechConfig); the players only hold it.
package com.didi.speechsynthesizer.config;

public class SpeechConfig {
}
