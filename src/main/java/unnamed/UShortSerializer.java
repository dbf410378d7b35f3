/*
 * Serializer singleton with the descriptor name kotlin.UShort; a reads the value as a short
 * through the decoder for that descriptor, and c writes it as a short through the encoder.
 */
package unnamed;

public final class UShortSerializer implements dl {

	public static final UShortSerializer INSTANCE = new UShortSerializer();
	public static final aj descriptor = XG.b(
		Gx.a,
		"kotlin.UShort"
	);

	@Override
	public final Object a(jc decoder) {
		uj.n(decoder, "decoder");
		// Each call wraps the decoded short in a new object; nothing is cached.
		short value = decoder.h(descriptor).m();
		return new cD(value);
	}

	@Override
	public final void c(Hz encoder, Object value) {
		short data = ((cD) value).a;
		uj.n(encoder, "encoder");
		encoder.i(
			descriptor
		)
			.s(data);
	}

	@Override
	public final Jw e() {
		return descriptor;
	}
}
