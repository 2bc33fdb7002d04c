package com.solsarix.yanjie.event;

/**
 * Posted after the blind box status was submitted; subscribers of BlindBoxStatusEvent receive it.
 */
public class SubmitStatusEvent extends BlindBoxStatusEvent {
}
