/*
 * For tag 0 the request URL comes from path plus query. Non-null body entries go out as a flat
 * JSON POST, the call runs synchronously on the client's OkHttpClient, and the reply must be a
 * JSON object whose "ok" is true. Otherwise an ApiException is thrown, and a 401 first wipes the
 * stored session. Both tags keep their inputs in the same three untyped fields. invoke always
 * builds a fresh copy through create and runs its invokeSuspend directly with Unit.
 */
package unnamed;

import android.content.SharedPreferences;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

/**
 * Two bodies share this class and `tag` picks one. Tag 0 sends a request through an ApiClient and
 * returns the response JSON object. Tag 1 launches two child tasks in the given scope.
 */
public final class PostRequest extends SuspendBlock implements Function2<Object, Object, Object> {
   /**
    * Set only by the constructors (0 or 1); every switch in the class dispatches on it.
    */
   public final byte tag;
   /**
    * Not final because create assigns the coroutine scope here after constructing a tag 1 copy;
    * tag 0 stores its ApiClient here instead.
    */
   public Object target;
   /**
    * These three slots hold path, query and body for tag 0, and client, update source and message
    * source for tag 1.
    */
   public final Object pathOrClient;
   public final Object queryOrUpdates;
   public final Object bodyOrMessages;

   public PostRequest(ApiClient api, String path, Map query, Map body, Continuation completion) {
      super(2, completion);
      this.tag = 0;
      this.target = api;
      this.pathOrClient = path;
      this.queryOrUpdates = query;
      this.bodyOrMessages = body;
   }

   @Override
   public final Object invoke(Object receiver, Object continuation) {
      Unit unit = Unit.INSTANCE;
      CoroutineScope scope;
      Continuation completion;
      switch (this.tag) {
         case 0:
            scope = (CoroutineScope)receiver;
            completion = (Continuation)continuation;
            return ((PostRequest)this.create(completion, scope)).invokeSuspend(unit);
         default:
            scope = (CoroutineScope)receiver;
            completion = (Continuation)continuation;
            ((PostRequest)this.create(completion, scope)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      Object third = this.bodyOrMessages;
      Object second = this.queryOrUpdates;
      Object first = this.pathOrClient;
      PostRequest request;
      ApiClient api;
      switch (this.tag) {
         case 0:
            api = (ApiClient)this.target;
            String path = (String)first;
            request = new PostRequest(api, path, (Map)second, (Map)third, completion);
            return request;
         default:
            request = new PostRequest((SyncClient)first, (UpdateSource)second, (MessageSource)third, completion);
            // For tag 1 the scope passed to create becomes `target`, which invokeSuspend reads
            // back as the CoroutineScope. Tag 0 keeps the ApiClient there.
            request.target = value;
            return request;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         switch (this.tag) {
            case 0: {
               // Rethrows if the resumed result carries a failure.
               ResultKt.throwOnFailure(result);
               ApiClient builder = new ApiClient((byte)8);
               ApiClient api = (ApiClient)this.target;
               builder.setBaseUrl(ApiClient.buildUrl((String)this.pathOrClient, (Map)this.queryOrUpdates));
               Map body = (Map)this.bodyOrMessages;
               // When body is null, no method or request body is set on the builder.
               if (body != null) {
                  // Drop null values, then send the rest as a flat JSON object
                  LinkedHashMap present = new LinkedHashMap();
                  for (Map.Entry entry : (Set<Map.Entry>)body.entrySet()) {
                     if (entry.getValue() != null) {
                        present.put(entry.getKey(), entry.getValue());
                     }
                  }
                  // Example: body {a=1, b=null, c=true, d="x"} keeps a, c and d in insertion order
                  // and sends {"a":1,"c":true,"d":"x"}. A value that is neither Boolean nor
                  // Number, such as a list, is sent as its String.valueOf text.
                  Map fields = new LinkedHashMap(MapsKt.mapCapacity(present.size()));
                  for (Map.Entry entry : (Set<Map.Entry>)present.entrySet()) {
                     Object key = entry.getKey();
                     Object value = entry.getValue();
                     JsonElement jsonValue;
                     if (value instanceof Boolean) {
                        Boolean flag = (Boolean)value;
                        jsonValue = JsonElementKt.JsonPrimitive(flag);
                     } else if (value instanceof Number) {
                        Number number = (Number)value;
                        jsonValue = JsonElementKt.JsonPrimitive(number);
                     } else {
                        String text = String.valueOf(value);
                        jsonValue = JsonElementKt.JsonPrimitive(text);
                     }
                     fields.put(key, jsonValue);
                  }
                  JsonObject payload = new JsonObject(fields);
                  builder.setMethod("POST", RequestBody.create(payload.toString(), (MediaType)api.jsonType));
               }

               HttpResponse response;
               try {
                  if (false) {
                     throw (IOException)null;
                  }
                  OkHttpClient client = (OkHttpClient)api.httpClient;
                  HttpRequest request = new HttpRequest(builder);
                  // The call blocks the current thread. Only an IOException is turned into the
                  // no-internet ApiException; other exceptions pass through unchanged.
                  response = new HttpCall(client, request).execute();
               } catch (IOException e) {
                  throw new ApiException(28, "No internet connection. Please try again.", false);
               }

               JsonObject json;
               try {
                  String text = response.body.string();
                  try {
                     Json format = (Json)api.holder;
                     // A parse error and a top-level value that is not an object both end in the
                     // server-busy ApiException, because the catch covers anything raised in this
                     // block, including the throw null.
                     JsonElement parsed = format.decodeFromString(JsonElement.Companion.serializer(), text);
                     if (parsed instanceof JsonObject) {
                        json = (JsonObject)parsed;
                     } else {
                        json = null;
                     }
                     if (json == null) {
                        JsonElements.typeError(parsed, "JsonObject");
                        throw null;
                     }
                  } catch (Exception e) {
                     throw new ApiException(28, "The server is busy. Please try again.", false);
                  }

                  JsonElement ok = json.get("ok");
                  // Success needs "ok" present as a boolean true. A missing "ok", false, or a
                  // non-boolean primitive such as "yes" all take the error path.
                  if (ok != null ? !Intrinsics.areEqual(JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(ok)), Boolean.TRUE) : true) {
                     // The session is cleared before the exception is built, so a 401 always logs
                     // the user out even though the call fails.
                     if (response.code == 401) {
                        // The server rejected the session: forget the stored credentials
                        SessionStore session = (SessionStore)api.state;
                        SharedPreferences.Editor editor = session.prefs.edit();
                        editor.remove("token");
                        editor.remove("user");
                        editor.apply();
                        // Clearing currentUser also resets the in-memory session, not just the
                        // stored preferences.
                        session.currentUser.setValue(null);
                     }

                     JsonObject errors = null;
                     Object rawErrors = json.get("errors");
                     if (rawErrors instanceof JsonObject) {
                        errors = (JsonObject)rawErrors;
                     }
                     Map fieldErrors;
                     // Each error value is reduced to its primitive text, so {"email":"taken"}
                     // becomes {email=taken}. A missing or non-object "errors" gives an empty map.
                     if (errors != null) {
                        Map entries = errors;
                        fieldErrors = new LinkedHashMap(MapsKt.mapCapacity(entries.size()));
                        for (Object item : entries.entrySet()) {
                           Map.Entry entry = (Map.Entry)item;
                           fieldErrors.put(entry.getKey(), JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive((JsonElement)entry.getValue())));
                        }
                     } else {
                        fieldErrors = MapsKt.emptyMap();
                     }

                     JsonElement error = json.get("error");
                     String message;
                     // Falls back to the generic text when "error" is absent or is JSON null,
                     // since contentOrNull returns null for JsonNull.
                     if (error == null || (message = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(error))) == null) {
                        message = "Something went wrong.";
                     }
                     JsonElement upgrade = json.get("upgrade");
                     // upgrade and locked count as set only when each is a boolean true; a missing
                     // or other value means false.
                     boolean needsUpgrade = upgrade != null ? Intrinsics.areEqual(JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(upgrade)), Boolean.TRUE) : false;
                     JsonElement locked = json.get("locked");
                     boolean isLocked = locked != null ? Intrinsics.areEqual(JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(locked)), Boolean.TRUE) : false;
                     throw new ApiException(message, needsUpgrade, isLocked, fieldErrors);
                  }
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     AutoCloseableKt.closeFinally(response, e);
                  }
               }
               response.close();
               return json;
            }
            default: {
               ResultKt.throwOnFailure(result);
               // This is the scope stored by create; the tag 1 constructor leaves target null.
               CoroutineScope scope = (CoroutineScope)this.target;
               SyncClient client = (SyncClient)this.pathOrClient;
               UpdateSource updates = (UpdateSource)this.queryOrUpdates;
               // Starts two child tasks in the scope, one with the client and update source and
               // one with the client and message source. It returns right away without waiting for
               // either.
               Launcher.launch(scope, null, new ScopedTask(client, updates, null, (byte)0), 1);
               MessageSource messages = (MessageSource)this.bodyOrMessages;
               Launcher.launch(scope, null, new TaggedTask(client, messages, null, (byte)10), 1);
               return Unit.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         // Lets checked exceptions such as IOException leave invokeSuspend without a throws
         // clause.
         throw rethrow(thrown);
      }
   }

   public PostRequest(SyncClient client, UpdateSource updates, MessageSource messages, Continuation completion) {
      super(2, completion);
      this.tag = 1;
      this.pathOrClient = client;
      this.queryOrUpdates = updates;
      this.bodyOrMessages = messages;
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
