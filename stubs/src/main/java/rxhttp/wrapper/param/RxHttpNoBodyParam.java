// Stand-in for RxHttp (rxhttp.wrapper.param): a GET request with the params in the query (made by RxHttp.get).
package rxhttp.wrapper.param;

public class RxHttpNoBodyParam extends RxHttp<RxHttpNoBodyParam> {

    RxHttpNoBodyParam(String url) {
        super("GET", url);
    }
}
