// Stands for com.google.firebase.encoders.ObjectEncoder (firebase-encoders): a(value, context) encodes value.
package o6;

public interface d_2 {
    void a(Object value, Object context);
}
