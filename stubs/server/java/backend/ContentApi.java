// Stand-in of the app's backend for tests: home, classes and content, videos, quiz, comments and
// rank, medals and collections. Started by BackendServer.start() (tests) or
// `java ... backend.BackendServer [port]` (alone).
package backend;

import static backend.Store.arr;
import static backend.Store.first;
import static backend.Store.num;
import static backend.Store.o;
import static backend.Store.str;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.Store.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Registers route handlers on a BackendServer that answer content requests from the shared Store:
 * its seed JSON, courses map, comments list, quiz attempts and per-course best scores. Handlers
 * read parameters through r.s and r.i, and report failures by throwing Fail with a message.
 * Listing routes build view objects with item, video or medal, and most of them page the result
 * through Store.page. A quiz works in two calls. questionList stores an attempt under a new
 * client_id. questionReport then removes that attempt, so each client_id can be graded once, and
 * only by the user who started it. A fully correct report marks the course as standard and awards
 * the matching medals. It also updates the best score that rankList and detail sort by highest
 * score, then shortest time.
 */
final class ContentApi {
    private ContentApi() {}

    static void register(BackendServer s) {
        Store st = s.store;
        // ---- home ----
        s.on("/api/v2/buttonLists", r -> st.seed.get("buttons"));
        s.on("/api/v1/common/rotationLists", r -> st.seed.get("banners"));
        s.on("/api/v2/course/courseLayout", r -> st.seed.get("course_layout"));
        s.on("/api/v1/common/moduleAreaLists", r -> {
            User u = r.opt();
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement id : arr(st.seed.getAsJsonObject("modules"), r.s("module_type"))) {
                JsonObject c = st.courses.get(id.getAsString());
                l.add(o("id", r.s("module_type") + "_" + str(c, "id"), "type", str(c, "type"), "module_type", r.s("module_type"),
                        "course_id", str(c, "id"), "course_info", item(st, c, u)));
            }
            return Store.page(l, r, 10);
        });
        s.on("/api/v1/common/searchInfo", r -> {
            User u = r.opt();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : st.courses.values())
                if (matches(c, r.s("keyword"))) {
                    JsonObject x = item(st, c, u);
                    x.addProperty("study_num", str(c, "study_num"));
                    x.addProperty("is_pay", str(c, "is_pay"));
                    x.addProperty("is_home", "0");
                    x.addProperty("xs_id", str(c, "id"));
                    l.add(x);
                }
            return Store.page(l, r, 10);
        });
        s.on("/api/v2/activityTheme/lists", r -> {
            List<JsonElement> l = new ArrayList<>();
            st.seed.getAsJsonArray("themes").forEach(t -> { if (str(t, "type").equals(r.s("type"))) l.add(t); });
            return l;
        });
        s.on("/api/v2/activityTheme/details", r -> {
            JsonElement t = first(st.seed.getAsJsonArray("themes"), x -> str(x, "id").equals(r.s("id")));
            if (t == null) throw new Fail("主题不存在");
            return o("status", 1, "theme_title", str(t, "theme_title"), "theme_pic", str(t, "theme_pic"),
                    "theme_content", str(t, "theme_content"), "theme_sort", r.s("id"), "type", str(t, "theme_type"),
                    "theme_details", str(st.seed.getAsJsonObject("theme_details"), r.s("id")));
        });
        s.on("/api/v1/member/setUserGrade", r -> {
            User u = r.u();
            int g = r.i("grade", -1);
            if (g < 0 || g > 9) throw new Fail("年级不正确");
            u.grade = g;
            return Store.next(u, r.token, "");
        });
        s.on("/api/v2/xxk/plan1", r -> {
            User u = r.u();
            List<JsonObject> open = new ArrayList<>();
            for (JsonObject c : st.courses.values()) if (st.canOpen(u, c)) open.add(c);
            JsonObject c = open.get(st.rnd.nextInt(open.size()));
            return o("id", num(c, "id"), "cover_url", cover(st, c), "type", str(c, "type"), "title", str(c, "title"),
                    "desc", str(c, "desc"), "is_pay", num(c, "is_pay"));
        });
        s.on("/api/v2/alter/checkAlterStatus", r -> o("status", r.u().alter.getOrDefault(r.i("type", 2), 0)));
        s.on("/api/v2/alter/submitStatus", r -> { r.u().alter.put(r.i("type", 2), 1); return null; });

        // ---- class lists and details ----
        String[][] kinds = {{"patriotism", "PATRIOTISM"}, {"poetry", "POETRY"}, {"teachMaterial", "TEACH"}, {"research", "RESEARCH"}, {"university", "UNIVERSITY"}};
        for (String[] k : kinds) {
            s.on("/api/v1/common/" + k[0] + "Lists", r -> {
                User u = r.opt();
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject c : st.courses.values())
                    if (str(c, "type").equals(k[1]) && (r.s("cate_id").isEmpty() || r.s("cate_id").equals(str(c, "cate_id"))))
                        l.add(item(st, c, u));
                return Store.page(l, r, 10);
            });
            s.on("/api/v1/details/" + k[0] + "Details", r -> detail(st, r.u(), course(st, k[1], r.s("id"))));
        }
        s.on("/api/v1/common/researchCateLists", r -> Store.page(Store.list(st.seed.get("research_cates")), r, 10));
        s.on("/api/v2/cartoon/details", r -> {
            r.u();
            JsonObject c = course(st, r.s("course_type"), r.s("course_id"));
            JsonArray pics = new JsonArray(); // none for a course without comics (the app asks for every course)
            for (int i = 1; num(c, "is_cartoon") == 1 && i <= 3; i++)
                pics.add(o("sort", "" + i, "pic", st.img("comic" + str(c, "id") + "_" + i), "width", "96", "height", "96"));
            return o("title", str(c, "title"), "voice_url", pics.size() == 0 ? "" : st.base + "media/voice" + str(c, "id") + ".mp3", "cover_url", cover(st, c), "cartoon_urls", pics, "rotation_urls", pics);
        });
        s.on("/api/v1/memberStudy/collect", r -> {
            User u = r.u();
            JsonObject c = course(st, r.s("course_type"), r.s("course_id"));
            if (u.studied.add(str(c, "id"))) c.addProperty("study_num", num(c, "study_num") + 1);
            u.studyLog.computeIfAbsent(st.today().toString(), d -> new java.util.HashSet<>()).add(str(c, "id"));
            return null;
        });

        // ---- videos ----
        s.on("/api/v2/video/courseLists", r -> videos(st, r, v -> r.s("type").equals("ALL") || r.s("course_type").isEmpty()
                || str(v, "course_type").equals(r.s("course_type")), 20));
        s.on("/api/v2/video/courseTopLists", r -> videos(st, r, v -> num(v, "is_top") == 1, 20));
        s.on("/api/v2/video/courseSearch", r -> videos(st, r, v -> matches(v.getAsJsonObject(), r.s("keyword")), 10));
        s.on("/api/v2/video/courseDetails", r -> {
            User u = r.u();
            JsonElement v = first(st.seed.getAsJsonArray("videos"), x -> str(x, "id").equals(r.s("id")));
            if (v == null) throw new Fail("视频课程不存在");
            List<JsonObject> rec = new ArrayList<>();
            for (JsonElement x : st.seed.getAsJsonArray("videos"))
                if (x != v && str(x, "course_type").equals(str(v, "course_type"))) rec.add(video(st, x, u));
            return o("course_id", str(v, "course_id"), "course_type", str(v, "course_type"), "title", str(v, "title"), "desc", str(v, "desc"),
                    "cover_url", st.img("video" + str(v, "id")), "name", str(v, "name"), "school", str(v, "school"),
                    "identity", str(v, "identity"), "keynote", str(v, "keynote"), "is_top", num(v, "is_top"), "course_sort", num(v, "id"),
                    "course", o("is_pay", num(v, "is_pay"), "title", str(st.courses.get(str(v, "course_id")), "title")),
                    "video_urls", List.of(o("video", st.base + "media/video" + str(v, "id") + ".mp4", "cover", st.img("video" + str(v, "id")))),
                    "recommends", rec);
        });

        // ---- quiz ----
        s.on("/api/v1/question/questionList", r -> {
            User u = r.u();
            JsonObject c = course(st, r.s("bind_type"), r.s("bind_id"));
            if (arr(c, "questions").size() == 0) throw new Fail("该课程暂无答题");
            if (!st.canOpen(u, c)) throw new Fail("该课程为会员课程，请先开通会员");
            List<JsonObject> qs = new ArrayList<>();
            for (JsonElement q : arr(c, "questions")) {
                JsonObject x = question(c, q);
                x.remove("question_answer");
                x.remove("question_analysis");
                qs.add(x);
            }
            String clientId = "Q" + (++st.seq);
            st.attempts.put(clientId, o("uid", u.id, "course", str(c, "id"), "start", st.now()));
            return o("client_id", clientId, "mark_time", num(c, "mark_time"), "questions", qs);
        });
        s.on("/api/v1/question/questionReport", r -> report(st, r));

        // ---- comments / rank ----
        s.on("/api/v1/common/commentList", r -> {
            r.opt();
            course(st, r.s("type"), r.s("comment_id"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : st.comments) if (str(c, "comment_id").equals(r.s("comment_id"))) l.add(c);
            return l;
        });
        s.on("/api/v1/comment/commentAdd", r -> {
            User u = r.u();
            JsonObject c = course(st, r.s("type"), r.s("comment_id"));
            if (r.s("content").isEmpty()) throw new Fail("评论内容不能为空");
            if (r.s("id").isEmpty()) {
                newComment(st, u, str(c, "id"), r.s("content"));
                return null;
            }
            JsonObject top = first(st.comments, x -> str(x, "id").equals(r.s("id")));
            if (top == null) throw new Fail("评论不存在");
            JsonElement group = r.s("sid").isEmpty() ? null
                    : first(top.getAsJsonArray("comment_son_content_arr"), g -> str(g, "son_id").equals(r.s("sid")));
            if (group == null) newReplyGroup(st, top, u, r.s("content"));
            else group.getAsJsonObject().getAsJsonArray("son_content").add(son(st, u, r.s("content"), "2"));
            return null;
        });
        s.on("/api/v1/common/rankList", r -> {
            r.opt();
            course(st, r.s("type"), r.s("id"));
            return Store.page(ranks(st, r.s("id")), r, 10);
        });

        // ---- medals / collections ----
        s.on("/api/v1/common/medalLists", r -> {
            User u = r.opt();
            JsonObject out = new JsonObject();
            out.add("ALL", new JsonArray());
            for (String t : Store.TYPES) out.add(t, new JsonArray());
            for (JsonElement m : st.seed.getAsJsonArray("medals")) {
                JsonObject x = medal(st, m, u != null && u.medals.contains(num(m, "id")));
                out.getAsJsonArray("ALL").add(x);
                out.getAsJsonArray(str(m, "type")).add(x);
            }
            return out;
        });
        s.on("/api/v1/collection/collectionAdd", r -> {
            User u = r.u();
            JsonObject c = course(st, r.s("type"), r.s("collection_id"));
            if (first(u.collections, x -> str(x, "id").equals(str(c, "id"))) != null) throw new Fail("已收藏");
            u.collections.add(0, o("id", str(c, "id"), "type", str(c, "type"), "created_at", st.nowText()));
            return null;
        });
        s.on("/api/v1/collection/collectionCancel", r -> {
            User u = r.u();
            if (!u.collections.removeIf(x -> str(x, "id").equals(r.s("collection_id")))) throw new Fail("尚未收藏");
            return null;
        });
        s.on("/api/v1/collection/collectionList", r -> {
            User u = r.u();
            JsonObject out = new JsonObject();
            String[] keys = {"patriotisms", "poetrys", "teachs", "researchs", "universitys"};
            for (int i = 0; i < keys.length; i++) {
                JsonArray a = new JsonArray();
                for (JsonObject x : u.collections)
                    if (str(x, "type").equals(Store.TYPES[i])) {
                        JsonObject it = item(st, st.courses.get(str(x, "id")), u);
                        it.addProperty("id", num(x, "id"));
                        it.add("collection", o("collection_id", num(x, "id"), "created_at", str(x, "created_at")));
                        a.add(it);
                    }
                out.add(keys[i], a);
            }
            return out;
        });
    }

    static JsonObject course(Store st, String type, String id) {
        JsonObject c = st.courses.get(id);
        if (c == null || !(type.isEmpty() || type.equals(str(c, "type")))) throw new Fail("课程不存在");
        return c;
    }

    static boolean matches(JsonObject c, String kw) {
        String k = kw.toLowerCase();
        return str(c, "title").toLowerCase().contains(k) || str(c, "desc").toLowerCase().contains(k);
    }

    static String cover(Store st, JsonObject c) { return st.img("c" + str(c, "id")); }

    /** ClassListResult with the user's flags. */
    static JsonObject item(Store st, JsonObject c, User u) {
        String id = str(c, "id");
        return o("id", id, "cover_url", cover(st, c), "title", str(c, "title"), "desc", str(c, "desc"), "study_num", num(c, "study_num"),
                "type", str(c, "type"), "is_pay", num(c, "is_pay"), "is_study", u != null && u.studied.contains(id) ? 1 : 0,
                "is_standard", u != null && u.standard.contains(id) ? 1 : 0);
    }

    static JsonObject detail(Store st, User u, JsonObject c) {
        String id = str(c, "id");
        List<JsonObject> rec = new ArrayList<>(), comments = new ArrayList<>();
        for (JsonObject x : st.courses.values()) if (x != c && str(x, "type").equals(str(c, "type"))) rec.add(item(st, x, u));
        for (JsonObject x : st.comments) if (comments.size() < 10 && str(x, "comment_id").equals(id)) comments.add(x);
        List<JsonObject> ranks = ranks(st, id);
        return o("title", str(c, "title"), "desc", str(c, "desc"), "cover_url", cover(st, c),
                "panorama_url", num(c, "panorama") == 1 ? st.base + "vr/" + id + ".html" : "", "details_url", "",
                "study_num", num(c, "study_num"), "created_at", 1733011200, "question_status", arr(c, "questions").size() > 0 ? "1" : "0",
                "cate_id", str(c, "cate_id"), "cate_fid", 0, "is_pay", str(c, "is_pay"),
                "is_study", u.studied.contains(id) ? 1 : 0, "is_collection", first(u.collections, x -> str(x, "id").equals(id)) != null ? 1 : 0,
                "is_cartoon", num(c, "is_cartoon"), "pic_urls", List.of(st.img("pic" + id)), "vr_urls", List.of(), "video_urls", List.of(),
                "contents", arr(c, "contents"), "enclosure_urls", List.of(), "recommends", rec, "alumnus", arr(c, "alumnus"),
                "rankLists", ranks.subList(0, Math.min(3, ranks.size())), "comments", comments);
    }

    private static JsonObject videos(Store st, Req r, Predicate<JsonElement> p, int size) {
        User u = r.opt();
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement v : st.seed.getAsJsonArray("videos")) if (p.test(v)) l.add(video(st, v, u));
        return Store.page(l, r, size);
    }

    private static JsonObject video(Store st, JsonElement v, User u) {
        return o("id", str(v, "id"), "title", str(v, "title"), "desc", str(v, "desc"), "cover_url", st.img("video" + str(v, "id")),
                "course_type", str(v, "course_type"), "is_pay", num(v, "is_pay"),
                "is_study", u != null && u.studied.contains(str(v, "course_id")) ? 1 : 0);
    }

    /** A question with its options lettered A, B, C ... */
    private static JsonObject question(JsonObject c, JsonElement q) {
        JsonArray opts = new JsonArray();
        JsonArray src = arr(q, "options");
        for (int i = 0; i < src.size(); i++) opts.add(o("option", "" + (char) ('A' + i), "title", src.get(i).getAsString()));
        return o("id", num(q, "id"), "bind_id", num(c, "id"), "bind_type", str(c, "type"), "question_title", str(q, "title"),
                "question_options", opts, "question_answer", List.of(str(q, "answer")), "question_analysis", str(q, "analysis"));
    }

    /** Grades question_reply ({"<question id>":["<letter>"],...}) against the stored answers. */
    private static JsonObject report(Store st, Req r) {
        User u = r.u();
        // The attempt is removed before any other check, so a failed or repeated report needs a
        // fresh questionList.
        JsonObject at = st.attempts.remove(r.s("client_id"));
        if (at == null || num(at, "uid") != u.id) throw new Fail("答题已失效，请重新开始");
        JsonObject c = st.courses.get(str(at, "course"));
        Map<String, String> given = new java.util.HashMap<>();
        // Only the first quoted string in each question's array is read as the answer. A question
        // left out of the reply counts as wrong. For example, 3 right out of 4 gives 3 * 100 / 4 =
        // 75.
        Matcher m = Pattern.compile("\"(\\d+)\"\\s*:\\s*\\[\\s*\"([^\"]*)\"").matcher(r.s("question_reply"));
        while (m.find()) given.put(m.group(1), m.group(2));
        int ok = 0;
        List<JsonObject> qs = new ArrayList<>();
        for (JsonElement q : arr(c, "questions")) {
            String a = given.getOrDefault(str(q, "id"), "");
            if (a.equalsIgnoreCase(str(q, "answer"))) ok++;
            qs.add(o("answer", List.of(a), "question", question(c, q)));
        }
        int total = qs.size(), spent = (int) Math.min(st.now() - num(at, "start"), num(c, "mark_time"));
        int score = total == 0 ? 0 : ok * 100 / total;
        List<JsonObject> won = new ArrayList<>();
        if (ok == total) {
            u.standard.add(str(c, "id"));
            for (JsonElement md : st.seed.getAsJsonArray("medals"))
                if ((str(md, "course_id").equals(str(c, "id")) || str(md, "course_id").isEmpty() && str(md, "type").equals(str(c, "type")))
                        && u.medals.add(num(md, "id"))) won.add(medal(st, md, true));
        }
        Map<Integer, JsonObject> best = st.scores.computeIfAbsent(str(c, "id"), k -> new java.util.HashMap<>());
        JsonObject old = best.get(u.id);
        if (old == null || num(old, "score") < score || num(old, "score") == score && num(old, "time_spent") > spent)
            best.put(u.id, o("uid", u.id, "score", score, "time_spent", spent));
        return o("total_num", total, "success_num", ok, "error_num", total - ok, "time_spent", spent,
                "is_standard", ok == total ? 1 : 0, "medals", won, "questions", qs);
    }

    private static List<JsonObject> ranks(Store st, String courseId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : st.scores.getOrDefault(courseId, Map.of()).values()) {
            User u = st.users.get(num(x, "uid"));
            l.add(o("uid", u.id, "score", num(x, "score"), "time", num(x, "time_spent"), "time_spend", num(x, "time_spent"),
                    "time_spent", num(x, "time_spent"), "rank_score", num(x, "score") + "分",
                    "member", o("name", u.nick, "avatar", st.userInfo(u).get("avatar_url"))));
        }
        l.sort(Comparator.comparingInt((JsonObject x) -> -num(x, "score")).thenComparingInt(x -> num(x, "time_spent")));
        return l;
    }

    private static JsonObject medal(Store st, JsonElement m, boolean obtained) {
        return o("id", num(m, "id"), "title", str(m, "title"), "medal_title", str(m, "title"), "medal_desc", str(m, "desc"),
                "type", str(m, "type"), "medal_type", str(m, "course_id").isEmpty() ? "CATEGORY" : "COURSE", "obtain", obtained ? 1 : 0,
                "medal_theme", o("theme_icon", st.img("medal" + str(m, "id")), "theme_color", "#FFFFB300", "not_obtained_icon", st.img("medal_gray")));
    }

    private static JsonObject member(Store st, User u) {
        return o("user_name", u.nick, "avatar_url", st.userInfo(u).get("avatar_url"), "time", st.now());
    }

    private static JsonObject son(Store st, User u, String content, String type) {
        return o("comment_type", type, "time", st.now(), "comment_content", content, "member_info", member(st, u));
    }

    static JsonObject newComment(Store st, User u, String courseId, String content) {
        JsonObject c = o("id", ++st.seq, "comment_id", Integer.parseInt(courseId), "type", str(st.courses.get(courseId), "type"),
                "member_id", "" + u.id, "comment_content", content, "created_at", st.now(), "member_info", member(st, u),
                "comment_son_content_arr", new JsonArray());
        st.comments.add(0, c);
        return c;
    }

    static void newReplyGroup(Store st, JsonObject top, User u, String content) {
        JsonArray sons = new JsonArray();
        sons.add(son(st, u, content, "1"));
        top.getAsJsonArray("comment_son_content_arr").add(o("son_id", ++st.seq, "son_content", sons));
    }
}
