/*
 * Unchecked exception that carries only a message.
 */
package com.youdao.audio.common;

public class YDAudioException extends RuntimeException {
    public YDAudioException(String message) {
        super(message);
    }
}
