package com.seltarel.timelogger.model.vivo;

import com.google.gson.Gson;

import java.util.List;

/**
 * Body of a vivo ad-conversion upload: the events to report, written as JSON.
 */
public class VivoAdRequestParam {

    public List<EventData> dataList;

    public String buildString() {
        return new Gson().toJson(this);
    }

    public static class EventData {
        public String cvType;
    }
}
