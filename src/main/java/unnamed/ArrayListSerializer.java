/*
 * Serializes lists through kotlinx serialization: the element serializer goes to the collection
 * base class, and a ListDescriptor over the element's descriptor describes the list.
 */
package unnamed;

import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayListSerializer extends CollectionSerializerBase {
   public final ListDescriptor descriptor;

   public ArrayListSerializer(KSerializer elementSerializer) {
      super(elementSerializer);
      // Construction throws at once if the element serializer gives a null descriptor.
      this.descriptor = new ListDescriptor(Objects.requireNonNull(elementSerializer.getDescriptor()));
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return this.descriptor;
   }
}
