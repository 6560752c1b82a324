// Stand-in for the speech SDK's audio data source (SpeechData); the players only hold it.
package com.didi.speechsynthesizer.data;

public class SpeechData {
}
