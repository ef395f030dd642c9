// Stand-in for the UI SDK's parsing-error helpers: r builds the error for a template id that no provider has.
package fb;

import com.yandex.div.json.ParsingException;
import org.json.JSONObject;

public final class h_2 {
  private h_2() {
  }

  public static ParsingException r(JSONObject json, String templateId) {
    return new ParsingException("Template '" + templateId + "' is missing", json);
  }
}
