/*
 * Contract for units that read their own section of the remote JSON config.
 */
package app.ads;

import org.json.JSONObject;

/**
 * 配置消费者：各广告单元从 config 中解析并应用自己的配置。
 */
public interface ConfigConsumer {
    void applyConfig(JSONObject config);
}
