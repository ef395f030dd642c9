// Stand-in for the UI SDK's JSON parsing error: a message and the JSON it was raised for.
package com.yandex.div.json;

import org.json.JSONObject;

public class ParsingException extends RuntimeException {
  public final JSONObject json;

  public ParsingException(String message, JSONObject json) {
    super(message);
    this.json = json;
  }
}
