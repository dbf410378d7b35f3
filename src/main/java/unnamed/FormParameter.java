/*
 * Applies one named value to an outgoing request Event, converting it with toString. Kind 0 adds
 * it as a query parameter, kind 1 as a form field, and any other kind as a header.
 */
package unnamed;

import java.util.Objects;

public final class FormParameter extends AppHelpers {
  public final int kind;

  public final String name;
  public final InterceptorKey converter;
  public final boolean encoded;


  /**
   * The name must be non-null or construction fails with "name == null", and the converter is
   * always InterceptorKey.INSTANCE.
   */
  public FormParameter(String name, boolean encoded, int kind) {
    super();
    InterceptorKey converter = InterceptorKey.INSTANCE;
    this.kind = kind;
    Objects.requireNonNull(name, "name == null");
    this.name = name;
    this.converter = converter;
    this.encoded = encoded;

  }

  /**
   * A null value adds nothing. Otherwise the string is passed along with the encoded flag, so kind
   * 0 with name q and value 5 adds query parameter q with value "5".
   */
  @Override public final void handleEvent(Event event, Object obj) {
    switch (kind) {
      case 0:
        if (obj != null) {
          this.converter.getClass();
          String obj2 = obj.toString();
          if (obj2 != null) {
            event.addQueryParam(this.name, obj2, this.encoded);
          }
        }
        return;
      case 1:
        if (obj != null) {
          this.converter.getClass();
          String obj2 = obj.toString();
          if (obj2 != null) {
            event.addFormField(this.name, obj2, this.encoded);
          }
        }
        return;
      default:
        if (obj != null) {
          this.converter.getClass();
          String obj2 = obj.toString();
          if (obj2 != null) {
            event.addHeader(this.name, obj2, this.encoded);
          }
        }
        return;
    }
  }
}
