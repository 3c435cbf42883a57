package doctor.api;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/**
 * Sends a file to the pre-signed storage URL that getCosUploadUrl handed out. Storage answers
 * with an empty body, which the JSON converter reports as a MismatchedInputException; the
 * uploader counts that as success.
 */
public interface UploadService {

    @PUT
    Call<Object> uploadFile(@Url String url, @Body RequestBody body);
}
