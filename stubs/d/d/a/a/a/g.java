// Stand-in for the in-app billing helper's purchase details (see c_2).
package d.d.a.a.a;

public class g {
    public final String productId;

    public g(String productId) {
        this.productId = productId;
    }
}
