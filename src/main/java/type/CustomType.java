/*
 * Declares the single custom scalar, DATE, whose typeName is the schema name Date and whose
 * className is java.lang.Object.
 */
package type;

import com.apollographql.apollo.api.ScalarType;
import java.lang.Override;
import java.lang.String;

/**
 * The custom scalars the operations in unnamed/ use; the client maps DATE to java.util.Date
 * through its adapter.
 */
public enum CustomType implements ScalarType {
  DATE {
    @Override
    public String typeName() {
      return "Date";
    }

    @Override
    public String className() {
      return "java.lang.Object";
    }
  }
}
