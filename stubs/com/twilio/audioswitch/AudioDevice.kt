// Stands for Twilio's AudioDevice (com.twilio:audioswitch, not served): a plain stand-in for an audio
// output of the device (the calls' stand-in rooms carry no audio).
package com.twilio.audioswitch

abstract class AudioDevice(val name: String)
