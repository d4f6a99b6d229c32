// Stand-in shop server: the upload path (UploadFilePresenter). Keeps each file in memory and answers
// the address it is served at.
package shopserver;

import java.util.Collections;

class Uploads {
    static void register(ShopServer s) {
        s.route("upload/uploadFile", r -> {
            byte[] file = r.files.get("fileName");
            if (file == null) throw new ShopServer.ApiError(ShopServer.FAIL, "缺少文件");
            String name = "files/" + (s.files.size() + 1) + "-" + r.fileNames.get("fileName");
            s.files.put(name, file);
            return Collections.singletonMap("url", s.url() + name);
        });
    }
}
