/*
 * Converts ProductsModel to and from any kotlinx.serialization format as a four-element structure:
 * id as Int, price as Double, and productName and description as String. A static block builds the
 * single INSTANCE first and then its descriptor, which refers back to it. deserialize reads
 * elements in whatever order the decoder reports and records which ones arrived. serialize writes
 * all four in index order, and childSerializers lists the element serializers in that same order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for ProductsModel, in the form of the other model serializers: four required
 * elements, indexes 0 to 3 in the order they are added below.
 */
public final class ProductsModelSerializer implements GeneratedSerializer<ProductsModel> {

    public static final ProductsModelSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        ProductsModelSerializer productsModelSerializer = new ProductsModelSerializer();
        INSTANCE = productsModelSerializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.belvinex.shared.data.model.ProductsModel", productsModelSerializer, 4);
        // false marks each element as required. The names are the keys expected in the input, and
        // the order of these calls sets indexes 0 to 3.
        pluginDescriptor.addElement("id", false);
        pluginDescriptor.addElement("price", false);
        pluginDescriptor.addElement("productName", false);
        pluginDescriptor.addElement("description", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final ProductsModel deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Bit n of seen is set once element n is read; ProductsModel requires all four.
        int seen = 0;
        int id = 0;
        double price = 0.0d;
        String productName = null;
        String description = null;
        boolean reading = true;
        while (reading) {
            // decodeElementIndex returns the next element's index or DECODE_DONE, so input with
            // price before id still fills each variable.
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    reading = false;
                    break;
                case 0:
                    id = beginStructure.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    price = beginStructure.decodeDoubleElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    productName = beginStructure.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    description = beginStructure.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                    break;
                // Any index outside 0 to 3 is rejected.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure closes the object after the last element, before the model is built.
        beginStructure.endStructure(serialDescriptor);
        // Unread elements keep their defaults of 0, 0.0 or null, with their bits clear. For
        // example, reading only id and price gives seen 3, which the constructor receives.
        return new ProductsModel(seen, id, price, productName, description);
    }

    @Override
    public final void serialize(Encoder encoder, ProductsModel value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Fields are written by index, so the output order is always id, price, productName,
        // description, whatever order the input had.
        beginStructure.encodeIntElement(serialDescriptor, 0, value.id);
        beginStructure.encodeDoubleElement(serialDescriptor, 1, value.price);
        beginStructure.encodeStringElement(serialDescriptor, 2, value.productName);
        beginStructure.encodeStringElement(serialDescriptor, 3, value.description);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // The array must follow the element indexes: Int, Double, then one StringSerializer shared
        // by both strings.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{IntSerializer.INSTANCE, DoubleSerializer.INSTANCE, stringSerializer, stringSerializer};
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        // The default applies, since ProductsModel takes no type parameters.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
