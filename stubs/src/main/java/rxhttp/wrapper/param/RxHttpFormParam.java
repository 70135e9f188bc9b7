// Stand-in for RxHttp (rxhttp.wrapper.param): a form-encoded POST request (made by RxHttp.postForm).
package rxhttp.wrapper.param;

public class RxHttpFormParam extends RxHttp<RxHttpFormParam> {

    RxHttpFormParam(String url) {
        super("POST", url);
    }
}
